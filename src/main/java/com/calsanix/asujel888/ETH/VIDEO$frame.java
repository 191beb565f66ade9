/*
 * Routes calls on the VIDEO form's procedures to the matching VIDEO method, using each procedure's
 * numeric selector. For an N-argument call, the Kawa runtime first calls a matchN method. That
 * method checks argument types, stores the arguments and the procedure in the CallContext and
 * returns 0, or it returns a negative code marking the bad argument. The applyN methods then cast
 * the arguments and make the call. Both sets of methods share the selector numbering, and any
 * selector a method does not handle falls through to the ModuleBody superclass.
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
 * The apply* and match* methods dispatch procedure calls for the VIDEO form
 * by their selector.
 */
public class VIDEO$frame extends ModuleBody {
    /**
     * Form instance that receives every selector routed to a VIDEO instance method, such as
     * $define, VIDEO$Initialize, event handlers and environment helpers. Selectors that call
     * static VIDEO.lambdaN methods do not read it, but if it is null when an instance selector is
     * applied, the call throws NullPointerException.
     */
    VIDEO $main;
    /**
     * Accepts zero-argument calls for selectors 15 to 41 except 38, which takes two arguments and
     * is matched in match2. Each accepted case records the procedure and sets pc to 0, the number
     * of stored argument values, with no type checks since there is nothing to check.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 15:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 16:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selectors outside this list, including ones that take arguments, are left to
            // ModuleBody to accept or reject.
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * One-argument matching: selectors 1, 10 and 11 accept any object, while 3 and 5 require a
     * Symbol and 12 requires a Throwable. On success arg1 goes into value1 and pc becomes 1.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selector 3 also appears in match2, so lookupInFormEnvironment can be called with
            // either one or two arguments.
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                // A failed type check on the first argument returns -786431. In match4 each later
                // argument position raises the code by one, so the value tells the runtime which
                // argument was wrong.
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selector 12 routes to processException, and only Throwable values are accepted here,
            // though apply1 passes the argument on without a cast.
            case 12:
                if (arg1 instanceof Throwable) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Two-argument matching: selectors 2, 3 and 6 check only that the first argument is a Symbol,
     * and no selector checks the second argument. Selectors 7, 9, 14, 38 and 42 accept any pair.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 2:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Selectors 38 and 42 lead to the FirebaseDB1 GotValue and RewardedVideo1 Rewarded
            // event handlers, which receive two event values.
            case 38:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 42:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Four-argument matching: selector 8 accepts any values, while selector 13 checks its
     * arguments in order and stops at the first mismatch.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            // For example, a call with a Component, a String, an Integer and an Object[] stores
            // value1 and value2, fails on arg3 and returns -786429. The value fields set before
            // the failure stay in ctx, but this method leaves pc and proc unchanged.
            case 13:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Zero-argument dispatch: most selectors call static VIDEO.lambdaN methods and return their
     * result, while 16, 18, 35 and 41 go through $main. The lambda numbering does not follow the
     * selectors; for example, selector 15 runs lambda2 and 36 runs lambda20.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 15:
                return VIDEO.lambda2();
            case 16:
                // $define returns nothing, so Values.empty is given back as the result of the
                // call.
                $main.$define();
                return Values.empty;
            case 17:
                return VIDEO.lambda3();
            case 18:
                return $main.VIDEO$Initialize();
            case 19:
                return VIDEO.lambda4();
            case 20:
                return VIDEO.lambda5();
            case 21:
                return VIDEO.lambda6();
            case 22:
                return VIDEO.lambda7();
            case 23:
                return VIDEO.lambda8();
            case 24:
                return VIDEO.lambda9();
            case 25:
                return VIDEO.lambda10();
            case 26:
                return VIDEO.lambda11();
            case 27:
                return VIDEO.lambda12();
            case 28:
                return VIDEO.lambda13();
            case 29:
                return VIDEO.lambda14();
            case 30:
                return VIDEO.lambda15();
            case 31:
                return VIDEO.lambda16();
            case 32:
                return VIDEO.lambda17();
            case 33:
                return VIDEO.lambda18();
            case 34:
                return VIDEO.lambda19();
            case 35:
                // Selectors 35 and 41 run the Button1 Click and RewardedVideo1 AdLoaded handlers
                // on the form instance and return whatever those handlers produce.
                return $main.Button1$Click();
            case 36:
                return VIDEO.lambda20();
            case 37:
                return VIDEO.lambda21();
            case 39:
                return VIDEO.lambda22();
            case 40:
                return VIDEO.lambda23();
            case 41:
                return $main.RewardedVideo1$AdLoaded();
            default:
                return super.apply0(method);
        }
    }

    /**
     * One-argument dispatch. Selectors whose target returns void (1, 10, 11 and 12) answer
     * Values.empty, and 3 and 5 cast their argument to Symbol first.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            // A non-Symbol argument is reported as a WrongType that wraps the ClassCastException
            // and names the procedure lookup-in-form-environment and argument position 1.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"lookup-in-form-environment",1,arg1);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"is-bound-in-form-environment",1,arg1);
                }
                // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE so the
                // caller receives an Object.
                return ($main.isBoundInFormEnvironment(symbol))?Boolean.TRUE:Boolean.FALSE;
            }
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(method, arg1);
        }
    }

    /**
     * Two-argument dispatch. Selectors 2 and 6 store a binding in the form or global variable
     * environment and return Values.empty, while 7, 9 and 14 pass both values on unchecked.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"add-to-form-environment",1,arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"lookup-in-form-environment",1,arg1);
                }
                // Two-argument form of the lookup; arg2 is passed unchanged as the second argument
                // of lookupInFormEnvironment.
                return $main.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"add-to-global-var-environment",1,arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            case 38:
                return $main.FirebaseDB1$GotValue(arg1, arg2);
            case 42:
                return $main.RewardedVideo1$Rewarded(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Four-argument dispatch: selector 8 hands all four values to addToComponents, and selector 13
     * casts each value to the type match4 required before calling dispatchEvent.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // Each failed cast reports its own argument position, 1 to 4, to WrongType under the
            // name dispatchEvent, in the same order that match4 checks them.
            case 13: {
                Component component;
                try {
                    component = (Component)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"dispatchEvent",1,arg1);
                }
                String componentName;
                try {
                    componentName = (String)arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"dispatchEvent",2,arg2);
                }
                String eventName;
                try {
                    eventName = (String)arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"dispatchEvent",3,arg3);
                }
                Object[] args;
                try {
                    args = (Object[])arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e,"dispatchEvent",4,arg4);
                }
                // The boolean result of dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE so
                // it can be returned as an Object.
                return ($main.dispatchEvent(component, componentName, eventName, args))?Boolean.TRUE:Boolean.FALSE;
            }
            default:
                // Selectors not handled here, such as 13 when called with other than four
                // arguments, are passed to ModuleBody.
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
