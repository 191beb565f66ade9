/*
 * Builds the reward screen with the same table-driven setup as SHOW: the initializer binds a
 * ModuleMethod for each PROCEDURES name and records COMPONENTS, and $define creates the components
 * and runs the thunks. On start FirebaseDB1 is asked for the ETH tag and Label1 shows the answer.
 * Button1 loads a rewarded video, which is shown once loaded; each reward is added to the number
 * in Label1, which then shows the sum, and the sum is stored back under ETH. Label1 is thus both
 * the display and the only copy of the balance a reward starts from.
 */
package com.calsanix.asujel888.ETH;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.RewardedVideo;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The screen that SHOW opens: shows the ETH balance kept in FirebaseDB1, and from Button1 shows a
 * rewarded video whose reward is added to the balance and stored. The runtime calls its
 * procedures through VIDEO$frame.
 */
public class VIDEO extends Form {
    /** The running screen, which the static lambdas set their properties on. */
    static VIDEO $instance;

    /**
     * Scheme name of the procedure behind each selector, from 1 on, with how many arguments it
     * takes after the slash where that is not none. Selector 4 has none.
     */
    static final String PROCEDURES = "android-log-form/1 add-to-form-environment/2"
            + " lookup-in-form-environment/2 - is-bound-in-form-environment/1 add-to-global-var-environment/2"
            + " add-to-events/2 add-to-components/4 add-to-global-vars/2 add-to-form-do-after-creation/1"
            + " send-error/1 process-exception/1 dispatchEvent/4 lookup-handler/2"
            + " lambda2 $define lambda3 VIDEO$Initialize lambda4 lambda5 lambda6 lambda7 lambda8 lambda9"
            + " lambda10 lambda11 lambda12 lambda13 lambda14 lambda15 lambda16 lambda17 lambda18 lambda19"
            + " Button1$Click lambda20 lambda21 FirebaseDB1$GotValue/2 lambda22 lambda23"
            + " RewardedVideo1$AdLoaded RewardedVideo1$Rewarded/2";

    /** The components in the order they are created; each takes the next pair of lambdas from lambda4. */
    static final String COMPONENTS = "Label1 Label2 Label3 Label4 Label5 Label6 Label7 Button1 FirebaseDB1"
            + " RewardedVideo1";

    /**
     * Declared above the instance initializer on purpose: Java runs field initializers and
     * initializer blocks in textual order, and the block fills these.
     */
    final VIDEO$frame frame = new VIDEO$frame();
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    final ArrayList<Object[]> events = new ArrayList<>();
    final ArrayList<Object[]> components = new ArrayList<>();
    final ArrayList<Object[]> globalVars = new ArrayList<>();
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Binds a ModuleMethod for each selector under its Scheme name, and records the events, the
     * components and the after-creation thunks that $define acts on.
     */
    {
        frame.$main = this;
        String[] procedures = PROCEDURES.split(" ");
        // The selector is the 1-based position in PROCEDURES, e.g. Button1$Click is the 35th name
        // and gets selector 35; any edit to the list shifts later selectors.
        for (int selector = 1; selector <= procedures.length; selector++) {
            String[] procedure = procedures[selector - 1].split("/");
            // The placeholder uses up selector 4 without binding anything.
            if (procedure[0].equals("-")) {
                continue;
            }
            Symbol name = Symbol.valueOf(procedure[0]);
            addToFormEnvironment(name, new ModuleMethod(frame, selector, name,
                    procedure.length > 1 ? Integer.parseInt(procedure[1]) : 0));
            // "RewardedVideo1$Rewarded" gives component RewardedVideo1 and event Rewarded;
            // "$define" has its '$' at index 0 and is not an event.
            int dollar = procedure[0].indexOf('$');
            if (dollar > 0) {
                addToEvents(procedure[0].substring(0, dollar), procedure[0].substring(dollar + 1));
            }
        }
        // Queued first, so the screen's background is set before any component's second property.
        addToFormDoAfterCreation(lookup("lambda3"));
        String[] names = COMPONENTS.split(" ");
        // Component i takes lambda 2i+4 and 2i+5, e.g. Button1 at i 7 takes lambda18 and lambda19
        // and RewardedVideo1, last at i 9, takes lambda22 and lambda23.
        for (int i = 0; i < names.length; i++) {
            // Trailing digits are dropped for the type: "RewardedVideo1" gives "RewardedVideo";
            // the container symbol VIDEO is bound to this screen in $define.
            addToComponents(Symbol.valueOf("VIDEO"), names[i].replaceAll("\\d+$", ""), Symbol.valueOf(names[i]),
                    lookup("lambda" + (2 * i + 4)));
            addToFormDoAfterCreation(lookup("lambda" + (2 * i + 5)));
        }
    }

    /** What is bound under name in the form environment: a component or a procedure. */
    Object lookup(String name) {
        // An unbound name gives Boolean.FALSE, not null.
        return lookupInFormEnvironment(Symbol.valueOf(name));
    }

    public void androidLogForm(Object message) {
        Log.i("VIDEO", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // The default comes back only for an absent key.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object varName, Object valueThunk) {
        globalVars.add(new Object[] {varName, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object message) {
        // A null message shows as "null".
        new AlertDialog.Builder(this).setMessage(String.valueOf(message)).setPositiveButton("OK", null).show();
    }

    public void processException(Object exception) {
        sendError(((Throwable) exception).getMessage());
    }

    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Identity check: SHOW also has a Button1, Label1 and FirebaseDB1, and their events return
        // false here.
        if (lookup(componentName) != component) {
            return false;
        }
        // A missing handler gives FALSE, whose cast fails and ends in the alert below.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).apply(args);
        } catch (Throwable e) {
            // A failing handler, e.g. Rewarded on a balance that is no number, is shown as an
            // alert and still reported as handled.
            processException(e);
        }
        return true;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Button1 and Click give "Button1$Click", the name the initializer bound.
        return lookup(componentName + "$" + eventName);
    }

    /**
     * Binds the screen under its name, runs its init thunk, creates each component with its init
     * thunk, binds the global variables, registers the events and runs the after-creation thunks.
     */
    public void $define() throws Throwable {
        // First, because the static lambdas use $instance.
        $instance = this;
        // Must precede the components, whose container symbol is VIDEO; unbound, FALSE would reach
        // the Form constructor and reflection would throw.
        addToFormEnvironment(Symbol.valueOf("VIDEO"), this);
        ((ModuleMethod) lookup("lambda2")).apply();
        for (Object[] c : components) {
            // Bound before its init thunk runs, since the thunk looks the component up by name.
            addToFormEnvironment((Symbol) c[2], Class.forName("com.google.appinventor.components.runtime." + c[1])
                    .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) c[0])));
            ((ModuleMethod) c[3]).apply();
        }
        for (Object[] v : globalVars) {
            addToGlobalVarEnvironment((Symbol) v[0], ((ModuleMethod) v[1]).apply());
        }
        for (Object[] e : events) {
            EventDispatcher.registerEventForDelegation(this, (String) e[0], (String) e[1]);
        }
        // lambda3, then each component's second lambda in COMPONENTS order.
        for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).apply();
        }
    }

    /**
     * Tag ETH, with "0" for when it is absent; the answer arrives through FirebaseDB1$GotValue.
     */
    public Object VIDEO$Initialize() {
        ((FirebaseDB) lookup("FirebaseDB1")).GetValue("ETH", "0");
        return Values.empty;
    }

    /**
     * The tag is not checked; whatever arrives becomes Label1's text, which Rewarded later parses.
     */
    public Object FirebaseDB1$GotValue(Object tag, Object value) {
        ((Label) lookup("Label1")).Text(String.valueOf(value));
        return Values.empty;
    }

    /**
     * Only loads the ad; showing it waits for AdLoaded.
     */
    public Object Button1$Click() {
        ((RewardedVideo) lookup("RewardedVideo1")).LoadAd();
        return Values.empty;
    }

    public Object RewardedVideo1$AdLoaded() {
        ((RewardedVideo) lookup("RewardedVideo1")).ShowAd();
        return Values.empty;
    }

    /** Adds the reward to the balance in Label1, shows the sum and stores it. */
    public Object RewardedVideo1$Rewarded(Object type, Object amount) {
        // Label1's text is the only balance this screen holds: the stored value once GotValue has
        // run, the "0" from lambda4 before.
        Label label1 = (Label) lookup("Label1");
        // BigDecimal keeps decimals exact, and stripTrailingZeros then toPlainString gives plain
        // text, e.g. "1.50" plus 1 gives "2.5", and "10" plus 10 gives 20, which strips to 2E+1
        // but prints "20". Text that is no number throws here, before Label1 or the store changes.
        String balance = new BigDecimal(label1.Text()).add(new BigDecimal(String.valueOf(amount)))
                .stripTrailingZeros().toPlainString();
        // The sum goes to the label first and then to FirebaseDB1, so the next reward and the next
        // screen start from it.
        label1.Text(balance);
        ((FirebaseDB) lookup("FirebaseDB1")).StoreValue("ETH", balance);
        return Values.empty;
    }

    // Each lambda below sets one designer property: lambda2 and lambda3 the screen's own, then a
    // pair for each component in COMPONENTS, the first when it is created, the second after all are.

    static Object lambda2() { $instance.Title("VIDEO"); return Values.empty; }
    /**
     * Queued as an after-creation thunk, while lambda2 runs at once in $define.
     */
    static Object lambda3() { $instance.BackgroundColor(Color.WHITE); return Values.empty; }
    /**
     * Shows 0 until GotValue brings the stored balance.
     */
    static Object lambda4() { label("Label1").Text("0"); return Values.empty; }
    static Object lambda5() { label("Label1").FontSize(40); return Values.empty; }
    static Object lambda6() { label("Label2").Text("ETH balance"); return Values.empty; }
    static Object lambda7() { label("Label2").FontSize(16); return Values.empty; }
    static Object lambda8() { label("Label3").Text("Watch a video"); return Values.empty; }
    static Object lambda9() { label("Label3").FontSize(16); return Values.empty; }
    static Object lambda10() { label("Label4").Text("to earn a coin"); return Values.empty; }
    static Object lambda11() { label("Label4").FontSize(16); return Values.empty; }
    static Object lambda12() { label("Label5").Text("Each reward"); return Values.empty; }
    static Object lambda13() { label("Label5").FontSize(16); return Values.empty; }
    static Object lambda14() { label("Label6").Text("is added at once"); return Values.empty; }
    static Object lambda15() { label("Label6").FontSize(16); return Values.empty; }
    static Object lambda16() { label("Label7").Text("and kept for you"); return Values.empty; }
    static Object lambda17() { label("Label7").FontSize(16); return Values.empty; }
    static Object lambda18() { ((Button) $instance.lookup("Button1")).Text("Watch a video"); return Values.empty; }
    static Object lambda19() { ((Button) $instance.lookup("Button1")).FontSize(20); return Values.empty; }
    static Object lambda20() { ((FirebaseDB) $instance.lookup("FirebaseDB1")).FirebaseURL("DEFAULT"); return Values.empty; }
    static Object lambda21() { ((FirebaseDB) $instance.lookup("FirebaseDB1")).ProjectBucket("ETH"); return Values.empty; }
    static Object lambda22() { ((RewardedVideo) $instance.lookup("RewardedVideo1")).AdUnitID("rewarded-1"); return Values.empty; }
    static Object lambda23() { ((RewardedVideo) $instance.lookup("RewardedVideo1")).TestMode(true); return Values.empty; }

    /**
     * An unchecked cast; a non-Label or an unbound name throws ClassCastException.
     */
    static Label label(String name) {
        return (Label) $instance.lookup(name);
    }
}
