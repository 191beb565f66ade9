/*
 * Routes calls on ModuleMethod objects to the SHOW form by selector number. Each selector maps to
 * one target: an instance method of the SHOW held in $main, or a static lambda method on SHOW. The
 * matchN methods check N arguments for a selector and record them in a CallContext. The applyN
 * methods cast the arguments and make the call. A selector number can mean different things at
 * different arities, as 3 does for one and two arguments, and any selector not listed is passed to
 * ModuleBody's method of the same arity.
 */
package com.calsanix.asujel888.ETH;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Its only state is the form reference below; every branch either forwards to that form, calls a
 * static method on SHOW, or defers to ModuleBody.
 */
public class SHOW$frame extends ModuleBody
{
  /**
   * The SHOW form that every instance-targeted selector forwards to. It is read on each call, so
   * it must be assigned before any such selector runs, or the call throws NullPointerException;
   * the static lambda selectors in apply0 never read it.
   */
  SHOW $main;

  /**
   * Runs the one-argument selectors 1, 3, 5, 10, 11 and 12. Targets with no result yield
   * Values.empty, and the boolean test for selector 5 is boxed into Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply1 (ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
      { 
      default:
        return super.apply1(paramModuleMethod, paramObject);
      // Selector 1 passes its argument through with no type check.
      case 1: 
        $main.androidLogForm(paramObject);
        return Values.empty;
      case 3: 
        {
          Symbol symbol;
          try {
            // A failed cast is rethrown as WrongType, naming the procedure and argument position
            // 1. A null argument passes this cast, because casting null never throws in Java, so
            // only match1 turns away null for this selector.
            symbol = (Symbol)paramObject;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, paramObject);
          }
          return this.$main.lookupInFormEnvironment(symbol);
        }
      case 5: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)paramObject;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, paramObject);
          }
          // The primitive result is turned into one of the shared Boolean constants, since apply1
          // must return an Object.
          return (this.$main.isBoundInFormEnvironment(symbol)) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 12: 
          // Unlike match1, this branch does not check for a Throwable, so any object given to
          // apply1 directly, null included, reaches processException.
          $main.processException(paramObject);
          return Values.empty;
      // Selectors 10 and 11 take any object and return Values.empty.
      case 10: 
          $main.addToFormDoAfterCreation(paramObject); 
          return Values.empty;
      case 11: 
          $main.sendError(paramObject); 
          return Values.empty;
      } 
  }
  /**
   * On success it stores the argument in value1, the method in proc and the argument count 1 in
   * pc, then returns 0. Selectors 3 and 5 accept only a Symbol. When that check fails, it returns
   * -786431 and leaves the context untouched. The other selectors accept any object, including
   * null.
   */
  public int match1 (ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  { 
    switch (paramModuleMethod.selector)
      { 
      default:
        return super.match1(paramModuleMethod, paramObject, paramCallContext);
      case 1: 
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1; 
       return 0;
      case 5: 
        // instanceof is false for null, so null is turned away here even though apply1's cast
        // would let it through.
        if (!(paramObject instanceof Symbol))
          return -786431; 
        paramCallContext.value1 = paramObject; 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1; 
        return 0;
      case 3: 
        if (!(paramObject instanceof Symbol))
          return -786431; 
        paramCallContext.value1 = paramObject; 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1; 
        return 0;
      case 11: 
          paramCallContext.value1 = paramObject;
          paramCallContext.proc = paramModuleMethod;
          paramCallContext.pc = 1;
          return 0;
      case 10: 
          paramCallContext.value1 = paramObject;
          paramCallContext.proc = paramModuleMethod;
          paramCallContext.pc = 1;
          return 0; 
      case 12: 
          // Selector 12 matches only when its argument is a Throwable. Any other object is
          // rejected here before apply1 runs.
          if (!(paramObject instanceof Throwable))
            return -786431; 
          paramCallContext.value1 = paramObject; 
          paramCallContext.proc = paramModuleMethod;
          paramCallContext.pc = 1; 
          return 0;
      } 
  }

  /**
   * Runs the two-argument selectors. Selectors 2, 3 and 6 need a Symbol first argument, and a
   * wrong type there raises WrongType for position 1. Selectors 14 and 60 return their target's
   * result, and the others return Values.empty.
   */
  public Object apply2 (ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
      {
      default:
        return super.apply2(paramModuleMethod, paramObject1, paramObject2);
      // This is the two-argument form of the selector-3 lookup in apply1; the second argument is
      // passed on unchecked.
      case 3: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)paramObject1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, paramObject1);
          }
          return this.$main.lookupInFormEnvironment(symbol, paramObject2);
        }
      // Selectors 14 and 60 accept any two objects and hand back whatever the target returns.
      case 14: 
        return $main.lookupHandler(paramObject1,paramObject2);
      case 60: 
        return $main.FirebaseDB1$GotValue(paramObject1,paramObject2);
      case 2: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)paramObject1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, paramObject1);
          }
          this.$main.addToFormEnvironment(symbol, paramObject2); 
          return Values.empty;
        }
      case 6: 
        {
          Symbol symbol;
          try {
            symbol = (Symbol)paramObject1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, paramObject1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, paramObject2); 
          return Values.empty;
        }
      // Selectors 7 and 9 accept any two objects, null included.
      case 7: 
        this.$main.addToEvents(paramObject1,paramObject2);
        return Values.empty;
      case 9: 
        this.$main.addToGlobalVars(paramObject1,paramObject2);
        return Values.empty;
      }   
  }

  /**
   * Stores both arguments in value1 and value2, sets pc to 2 and returns 0. Only selectors 2, 3
   * and 6 test a type, and only the first argument's. For example, selector 6 with a String first
   * argument returns -786431 and stores nothing.
   */
  public int match2 (ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  { 
    switch (paramModuleMethod.selector)
      {
      default:
        return super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
      case 14: 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      case 60: 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      case 9: 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      case 3: 
        if (!(paramObject1 instanceof Symbol))
          return -786431; 
        paramCallContext.value1 = paramObject1; 
        paramCallContext.value2 = paramObject2; 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2; 
        return 0;
      case 6: 
        if (!(paramObject1 instanceof Symbol))
          return -786431; 
        paramCallContext.value1 = paramObject1; 
        paramCallContext.value2 = paramObject2; 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2; 
        return 0;
      case 7: 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      case 2: 
        if (!(paramObject1 instanceof Symbol))
          return -786431; 
        paramCallContext.value1 = paramObject1; 
        paramCallContext.value2 = paramObject2; 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2; 
        return 0;
      }  
  }

    /**
     * Selector 8 forwards its four arguments unchecked. Selector 13 casts each argument in turn,
     * so the first bad one raises WrongType carrying its own position, from 1 to 4.
     */
    public Object apply4 (ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2,Object paramObject3, Object paramObject4)
    	throws Throwable
    {
	switch (paramModuleMethod.selector)
	    {
	    // No casts here, so any four objects, null included, go straight to addToComponents.
	    case 8:
		$main.addToComponents(paramObject1,paramObject2,paramObject3,paramObject4);
		return Values.empty;
	    case 13:
		{
		    Component component;
		    try {
			component = (Component)paramObject1;
		    } catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 1, paramObject1);
		    }
		    String componentName;
		    try {
			componentName = (String)paramObject2;
		    } catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 2, paramObject2);
		    }
		    String eventName;
		    try {
			eventName = (String)paramObject3;
		    } catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 3, paramObject3);
		    }
		    Object[] args;
		    try {
			// args must be a real array of references. A String[] passes through array covariance,
			// but a List or other collection fails with WrongType at position 4.
			args = (Object[])paramObject4;
		    } catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 4, paramObject4);
		    }
		    // The boolean from dispatchEvent is boxed into a shared Boolean constant so apply4 can
		    // return it as an Object.
		    return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
		}
	    default:
		return super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
	    }
    }

    /**
     * Selector 8 accepts any four objects. Selector 13 checks its arguments in order and returns a
     * code that rises by one with the failing position: -786431 for the first argument, up to
     * -786428 for the fourth.
     */
    public int match4 (ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
    {
	switch (paramModuleMethod.selector)
	    {
	    case 8:
		paramCallContext.value1 = paramObject1;
		paramCallContext.value2 = paramObject2;
		paramCallContext.value3 = paramObject3;
		paramCallContext.value4 = paramObject4;
		paramCallContext.proc = paramModuleMethod;
		paramCallContext.pc = 4;
		return 0;
	    case 13:
		if (!(paramObject1 instanceof Component))
		    return -786431;
		// Each value is stored as soon as it passes, so a later failure leaves the earlier slots
		// filled. For example, a Component followed by an Integer sets value1 and returns -786430,
		// while proc and pc stay unchanged.
		paramCallContext.value1 = paramObject1;
		if (!(paramObject2 instanceof String))
		    return -786430;
		paramCallContext.value2 = paramObject2;
		if (!(paramObject3 instanceof String))
		    return -786429;
		paramCallContext.value3 = paramObject3;
		if (!(paramObject4 instanceof Object[]))
		    return -786428;
		paramCallContext.value4 = paramObject4;
		// proc and pc are set only once all four checks pass, so a rejected call never records
		// this method.
		paramCallContext.proc = paramModuleMethod;
		paramCallContext.pc = 4;
		return 0;
	    default:
		return super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
	    }
    }

    /**
     * Handles every selector from 15 to 59, none of which takes an argument. Each selector has
     * exactly one case, so the order of the cases does not change which branch runs. Branches
     * calling $main need the form to be set; branches calling SHOW.lambda methods are static and
     * do not.
     */
    public Object apply0 (ModuleMethod paramModuleMethod)
	throws Throwable
    {
	switch (paramModuleMethod.selector)
	    {
	    default:
		return super.apply0(paramModuleMethod);
	    case 18:
		return $main.SHOW$Initialize();
	    case 41:
		return $main.Button1$Click();
	    case 16:
		// $define has no result, so this branch yields Values.empty like the other void targets.
		$main.$define();
		return Values.empty;
	    case 40:
		return SHOW.lambda25();
	    case 39:
		return SHOW.lambda24();
	    case 38:
		return SHOW.lambda23();
	    case 19:
		return SHOW.lambda4();
	    case 22:
		return SHOW.lambda7();
	    case 23:
		return SHOW.lambda8();
	    case 24:
		return SHOW.lambda9();
	    case 25:
		return SHOW.lambda10();
	    case 20:
		return SHOW.lambda5();
	    case 17:
		return SHOW.lambda3();
	    case 26:
		return SHOW.lambda11();
	    case 21:
		return SHOW.lambda6();
	    case 27:
		return SHOW.lambda12();
	    case 28:
		return SHOW.lambda13();
	    case 29:
		return SHOW.lambda14();
	    case 37:
		return SHOW.lambda22();
	    case 15:
		return SHOW.lambda2();
	    case 30:
		return SHOW.lambda15();
	    case 36:
		return SHOW.lambda21();
	    case 31:
		return SHOW.lambda16();
	    case 35:
		return SHOW.lambda20();
	    case 32:
		return SHOW.lambda17();
	    case 34:
		return SHOW.lambda19();
	    case 33:
		return SHOW.lambda18();
	    // Selectors 44, 47, 50, 51, 54 and 57 call instance methods of $main and return their
	    // results.
	    case 44: 
		return $main.AdMobInterstitial1$AdLoaded();
	    case 43: 
		return SHOW.lambda27();
	    case 42: 
		return SHOW.lambda26();
            case 47: 
		return $main.AdMobInterstitial2$AdLoaded();
	    case 46: 
		return SHOW.lambda29();
	    case 45: 
		return SHOW.lambda28();
	    case 50: 
		return $main.AdMobInterstitial3$AdClosed();
	    case 49: 
		return SHOW.lambda31();
	    case 48: 
		return SHOW.lambda30();
	    case 53: 
		return SHOW.lambda33();
	    case 52: 
		return SHOW.lambda32();
	    case 51: 
		return $main.AdMobInterstitial3$AdLoaded();
	    case 56: 
		return SHOW.lambda35();
	    case 55: 
		return SHOW.lambda34();
            case 54: 
		return $main.AdMobInterstitial4$AdLoaded();
	    case 59: 
		return SHOW.lambda37();
	    case 58: 
		return SHOW.lambda36();
	    case 57: 
		return $main.AdMobInterstitial5$AdLoaded();
	    }
    }
  /**
   * Accepts exactly the selectors 15 to 59 that apply0 handles. It records only the method in proc
   * and sets pc to 0, since there are no arguments to store, and none of these cases can fail. A
   * selector added to apply0 also needs a case here; otherwise it falls to ModuleBody's match0.
   */
  public int match0 (ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
      {
      default:
        return super.match0(paramModuleMethod, paramCallContext);
      case 18: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 41: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 16: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 40: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 39: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 38: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 19: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 22: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 23: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 24: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 25: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 20: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 17: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 26: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 21: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 27: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 28: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 29: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 37: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 15: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 30: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 36: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 31: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 35: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 32: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 34: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 33: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0; 
        return 0;
      case 44: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 43: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 42: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 47: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 46: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 45: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 50: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 49: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 48: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0; 
      case 53: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 52: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 51: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 56: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 55: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 54: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 59: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 58: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      case 57: 
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      } 
  }

}
