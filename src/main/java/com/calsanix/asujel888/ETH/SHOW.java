/*
 * Builds the launcher screen from two name tables. The instance initializer turns PROCEDURES into
 * ModuleMethods bound in formEnvironment and COMPONENTS into creation records, and $define later
 * creates the components and runs the recorded thunks in a fixed order. The screen, every
 * component and every procedure are reached by name through lookup, so the table strings, the
 * method names and the lambda numbers must stay in step. Events come in through dispatchEvent,
 * which matches the firing component by identity and calls the procedure named component$event. On
 * start the screen asks FirebaseDB1 for the ETH tag and loads the first three interstitials; the
 * third one's closing loads the other two.
 */
package com.calsanix.asujel888.ETH;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher screen: shows the ETH balance kept in FirebaseDB1, shows five interstitial ads,
 * and opens VIDEO from Button1. The runtime calls its procedures through SHOW$frame.
 */
public class SHOW extends Form
{
  /** The running screen, which the static lambdas set their properties on. */
  static SHOW $instance;

  /**
   * Scheme name of the procedure behind each selector, from 1 on, with how many arguments it
   * takes after the slash where that is not none. Selector 4 has none.
   */
  static final String PROCEDURES = "android-log-form/1 add-to-form-environment/2"
    + " lookup-in-form-environment/2 - is-bound-in-form-environment/1 add-to-global-var-environment/2"
    + " add-to-events/2 add-to-components/4 add-to-global-vars/2 add-to-form-do-after-creation/1"
    + " send-error/1 process-exception/1 dispatchEvent/4 lookup-handler/2"
    + " lambda2 $define lambda3 SHOW$Initialize lambda4 lambda5 lambda6 lambda7 lambda8 lambda9"
    + " lambda10 lambda11 lambda12 lambda13 lambda14 lambda15 lambda16 lambda17 lambda18 lambda19"
    + " lambda20 lambda21 lambda22 lambda23 lambda24 lambda25 Button1$Click lambda26 lambda27"
    + " AdMobInterstitial1$AdLoaded lambda28 lambda29 AdMobInterstitial2$AdLoaded lambda30 lambda31"
    + " AdMobInterstitial3$AdClosed AdMobInterstitial3$AdLoaded lambda32 lambda33"
    + " AdMobInterstitial4$AdLoaded lambda34 lambda35 AdMobInterstitial5$AdLoaded lambda36 lambda37"
    + " FirebaseDB1$GotValue/2";

  /** The components in the order they are created; each takes the next pair of lambdas from lambda4. */
  static final String COMPONENTS = "Label1 Label2 Label3 Label4 Label5 Label6 Label7 Label8 Label9"
    + " Label10 Button1 AdMobInterstitial1 AdMobInterstitial2 AdMobInterstitial3 AdMobInterstitial4"
    + " AdMobInterstitial5 FirebaseDB1";

  /**
   * These fields must stay above the instance initializer: Java runs field initializers and
   * initializer blocks in textual order, and the block fills these collections. The frame is
   * shared by every ModuleMethod built there.
   */
  final SHOW$frame frame = new SHOW$frame();
  /**
   * Maps names to procedures (from the initializer) and to the screen and its components (from
   * $define).
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Kept apart from formEnvironment, so a global variable is neither found by lookup nor reported
   * by isBoundInFormEnvironment.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pairs of component name and event name, which $define registers with EventDispatcher.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Records of container symbol, component type name, component symbol and init thunk, in
   * COMPONENTS order.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  /**
   * Pairs of name symbol and value thunk; the add-to-global-vars procedure fills it, and $define
   * binds each result.
   */
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * Run last in $define, in insertion order: lambda3 first, then each component's second lambda.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Binds a ModuleMethod for each selector under its Scheme name, and records the events, the
   * components and the after-creation thunks that $define acts on.
   */
  {
    // Set before the loop, so every ModuleMethod built below shares a frame that already points at
    // this screen.
    frame.$main = this;
    String[] procedures = PROCEDURES.split(" ");
    // The selector is the 1-based position in PROCEDURES, e.g. lambda2 is the 15th name and gets
    // selector 15; removing or reordering a name shifts every later selector.
    for (int selector = 1; selector <= procedures.length; selector++)
      {
        // "dispatchEvent/4" gives {"dispatchEvent", "4"}, and a name without a slash gives a
        // one-element array.
        String[] procedure = procedures[selector - 1].split("/");
        // The placeholder still uses up selector 4, so later names keep their numbers while
        // nothing is bound for it.
        if (procedure[0].equals("-"))
          continue;
        Symbol name = Symbol.valueOf(procedure[0]);
        // A name without a count gets 0.
        addToFormEnvironment(name, new ModuleMethod(frame, selector, name,
                                                    procedure.length > 1 ? Integer.parseInt(procedure[1]) : 0));
        // Only a '$' after the first character marks an event: "Button1$Click" gives component
        // Button1 and event Click, "SHOW$Initialize" the screen's own Initialize, while "$define"
        // has its '$' at index 0 and is not registered.
        int dollar = procedure[0].indexOf('$');
        if (dollar > 0)
          addToEvents(procedure[0].substring(0, dollar), procedure[0].substring(dollar + 1));
      }
    // Queued ahead of the component thunks, so the screen's background is set before any
    // component's second property.
    addToFormDoAfterCreation(lookup("lambda3"));
    String[] names = COMPONENTS.split(" ");
    // Component i takes lambda 2i+4 as init thunk and 2i+5 as after-creation thunk, e.g. Button1
    // at i 10 takes lambda24 and lambda25, and FirebaseDB1, last at i 16, takes lambda36 and
    // lambda37; a new component needs two lambdas and their PROCEDURES names at matching places.
    for (int i = 0; i < names.length; i++)
      {
        // The type is the name without trailing digits, e.g. "Label10" gives "Label" and
        // "FirebaseDB1" gives "FirebaseDB"; every container is the symbol SHOW, which $define
        // binds to this screen.
        addToComponents(Symbol.valueOf("SHOW"), names[i].replaceAll("\\d+$", ""), Symbol.valueOf(names[i]),
                        lookup("lambda" + (2 * i + 4)));
        addToFormDoAfterCreation(lookup("lambda" + (2 * i + 5)));
      }
  }

  /** What is bound under name in the form environment: a component or a procedure. */
  Object lookup (String name)
  {
    // An unbound name gives Boolean.FALSE rather than null, so casting the result to a component
    // type throws ClassCastException.
    return lookupInFormEnvironment(Symbol.valueOf(name));
  }

  public void androidLogForm (Object message)
  {
    Log.i("SHOW", String.valueOf(message));
  }

  public void addToFormEnvironment (Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment (Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment (Symbol name, Object defaultValue)
  {
    // The default comes back only when the key is absent; a name bound to null still gives null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment (Symbol name)
  {
    // True for any binding, including one whose value is Boolean.FALSE, which a lookup alone
    // cannot tell from an absent name.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment (Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents (Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents (Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // $define casts containerName and componentName to Symbol and initThunk to ModuleMethod;
    // componentType is only concatenated into a class name.
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars (Object varName, Object valueThunk)
  {
    globalVars.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation (Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError (Object message)
  {
    // String.valueOf turns a null message into the text "null".
    new AlertDialog.Builder(this).setMessage(String.valueOf(message)).setPositiveButton("OK", null).show();
  }

  public void processException (Object exception)
  {
    // The argument must be a Throwable; one built without a message shows "null".
    sendError(((Throwable) exception).getMessage());
  }

  public boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args)
  {
    // Identity, not name: SHOW and VIDEO both have a Button1, so a Click from VIDEO's Button1
    // returns false here.
    if (lookup(componentName) != component)
      return false;
    // If no handler is bound, lookup gives FALSE and the cast throws, which the catch below also
    // turns into the alert.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).apply(args);
    } catch (Throwable e) {
      // A failing handler is shown as an alert and still counts as handled, so the caller gets
      // true either way.
      processException(e);
    }
    return true;
  }

  public Object lookupHandler (Object componentName, Object eventName)
  {
    // Rebuilds the name the initializer bound the handler under, e.g. Button1 and Click give
    // "Button1$Click".
    return lookup(componentName + "$" + eventName);
  }

  /**
   * Binds the screen under its name, runs its init thunk, creates each component with its init
   * thunk, binds the global variables, registers the events and runs the after-creation thunks.
   */
  public void $define () throws Throwable
  {
    // Set first, because the static lambdas reach the screen only through $instance.
    $instance = this;
    // Bound before any component, because each component's container symbol is SHOW; unbound,
    // FALSE would reach the Form constructor and reflection would throw.
    addToFormEnvironment(Symbol.valueOf("SHOW"), this);
    ((ModuleMethod) lookup("lambda2")).apply();
    for (Object[] c : components)
      {
        // Each component is bound under its name before its init thunk runs, since the thunk finds
        // it through lookup.
        addToFormEnvironment((Symbol) c[2], Class.forName("com.google.appinventor.components.runtime." + c[1])
                             .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) c[0])));
        ((ModuleMethod) c[3]).apply();
      }
    // Runs after every component exists, so a value thunk may look any of them up.
    for (Object[] v : globalVars)
      addToGlobalVarEnvironment((Symbol) v[0], ((ModuleMethod) v[1]).apply());
    for (Object[] e : events)
      EventDispatcher.registerEventForDelegation(this, (String) e[0], (String) e[1]);
    // lambda3, then the second lambda of each component in COMPONENTS order.
    for (Object thunk : formDoAfterCreation)
      ((ModuleMethod) thunk).apply();
  }

  /**
   * GetValue asks for tag ETH with "0" for when the tag is absent; the answer arrives through
   * FirebaseDB1$GotValue. Only the first three ads are loaded here.
   */
  public Object SHOW$Initialize ()
  {
    ((FirebaseDB) lookup("FirebaseDB1")).GetValue("ETH", "0");
    ((AdMobInterstitial) lookup("AdMobInterstitial1")).LoadAd();
    ((AdMobInterstitial) lookup("AdMobInterstitial2")).LoadAd();
    ((AdMobInterstitial) lookup("AdMobInterstitial3")).LoadAd();
    return Values.empty;
  }

  public Object Button1$Click ()
  {
    startActivity(new Intent(this, VIDEO.class));
    return Values.empty;
  }

  /**
   * Each interstitial is shown as soon as it has loaded, so loading one is all it takes to show
   * it.
   */
  public Object AdMobInterstitial1$AdLoaded ()
  {
    ((AdMobInterstitial) lookup("AdMobInterstitial1")).ShowAd();
    return Values.empty;
  }

  public Object AdMobInterstitial2$AdLoaded ()
  {
    ((AdMobInterstitial) lookup("AdMobInterstitial2")).ShowAd();
    return Values.empty;
  }

  /**
   * The only place the fourth and fifth ads are loaded: they follow the third one's closing, not
   * the screen's start.
   */
  public Object AdMobInterstitial3$AdClosed ()
  {
    ((AdMobInterstitial) lookup("AdMobInterstitial4")).LoadAd();
    ((AdMobInterstitial) lookup("AdMobInterstitial5")).LoadAd();
    return Values.empty;
  }

  public Object AdMobInterstitial3$AdLoaded ()
  {
    ((AdMobInterstitial) lookup("AdMobInterstitial3")).ShowAd();
    return Values.empty;
  }

  public Object AdMobInterstitial4$AdLoaded ()
  {
    ((AdMobInterstitial) lookup("AdMobInterstitial4")).ShowAd();
    return Values.empty;
  }

  public Object AdMobInterstitial5$AdLoaded ()
  {
    ((AdMobInterstitial) lookup("AdMobInterstitial5")).ShowAd();
    return Values.empty;
  }

  /**
   * The tag is not checked; any value, number or not, becomes Label1's text through
   * String.valueOf.
   */
  public Object FirebaseDB1$GotValue (Object tag, Object value)
  {
    ((Label) lookup("Label1")).Text(String.valueOf(value));
    return Values.empty;
  }

  // Each lambda below sets one designer property: lambda2 and lambda3 the screen's own, then a
  // pair for each component in COMPONENTS, the first when it is created, the second after all are.

  static Object lambda2 () { $instance.Title("SHOW"); return Values.empty; }
  /**
   * Queued by the initializer as an after-creation thunk, unlike lambda2, which $define runs at
   * once.
   */
  static Object lambda3 () { $instance.BackgroundColor(Color.WHITE); return Values.empty; }
  /**
   * Label1 shows 0 until GotValue replaces it with the stored balance.
   */
  static Object lambda4 () { label("Label1").Text("0"); return Values.empty; }
  static Object lambda5 () { label("Label1").FontSize(40); return Values.empty; }
  static Object lambda6 () { label("Label2").Text("ETH balance"); return Values.empty; }
  static Object lambda7 () { label("Label2").FontSize(16); return Values.empty; }
  static Object lambda8 () { label("Label3").Text("Watch ads"); return Values.empty; }
  static Object lambda9 () { label("Label3").FontSize(16); return Values.empty; }
  static Object lambda10 () { label("Label4").Text("to earn coins"); return Values.empty; }
  static Object lambda11 () { label("Label4").FontSize(16); return Values.empty; }
  static Object lambda12 () { label("Label5").Text("One video"); return Values.empty; }
  static Object lambda13 () { label("Label5").FontSize(16); return Values.empty; }
  static Object lambda14 () { label("Label6").Text("adds one coin"); return Values.empty; }
  static Object lambda15 () { label("Label6").FontSize(16); return Values.empty; }
  static Object lambda16 () { label("Label7").Text("Coins are kept"); return Values.empty; }
  static Object lambda17 () { label("Label7").FontSize(16); return Values.empty; }
  static Object lambda18 () { label("Label8").Text("with your balance"); return Values.empty; }
  static Object lambda19 () { label("Label8").FontSize(16); return Values.empty; }
  static Object lambda20 () { label("Label9").Text("and shown here"); return Values.empty; }
  static Object lambda21 () { label("Label9").FontSize(16); return Values.empty; }
  static Object lambda22 () { label("Label10").Text("Tap below to start"); return Values.empty; }
  static Object lambda23 () { label("Label10").FontSize(16); return Values.empty; }
  static Object lambda24 () { ((Button) $instance.lookup("Button1")).Text("Watch videos"); return Values.empty; }
  static Object lambda25 () { ((Button) $instance.lookup("Button1")).FontSize(20); return Values.empty; }
  static Object lambda26 () { ad("AdMobInterstitial1").AdUnitID("interstitial-1"); return Values.empty; }
  static Object lambda27 () { ad("AdMobInterstitial1").TestMode(true); return Values.empty; }
  static Object lambda28 () { ad("AdMobInterstitial2").AdUnitID("interstitial-2"); return Values.empty; }
  static Object lambda29 () { ad("AdMobInterstitial2").TestMode(true); return Values.empty; }
  static Object lambda30 () { ad("AdMobInterstitial3").AdUnitID("interstitial-3"); return Values.empty; }
  static Object lambda31 () { ad("AdMobInterstitial3").TestMode(true); return Values.empty; }
  static Object lambda32 () { ad("AdMobInterstitial4").AdUnitID("interstitial-4"); return Values.empty; }
  static Object lambda33 () { ad("AdMobInterstitial4").TestMode(true); return Values.empty; }
  static Object lambda34 () { ad("AdMobInterstitial5").AdUnitID("interstitial-5"); return Values.empty; }
  static Object lambda35 () { ad("AdMobInterstitial5").TestMode(true); return Values.empty; }
  static Object lambda36 () { ((FirebaseDB) $instance.lookup("FirebaseDB1")).FirebaseURL("DEFAULT"); return Values.empty; }
  static Object lambda37 () { ((FirebaseDB) $instance.lookup("FirebaseDB1")).ProjectBucket("ETH"); return Values.empty; }

  /**
   * An unchecked cast: a non-Label component, or an unbound name giving FALSE, throws
   * ClassCastException.
   */
  static Label label (String name) { return (Label) $instance.lookup(name); }
  static AdMobInterstitial ad (String name) { return (AdMobInterstitial) $instance.lookup(name); }
}
