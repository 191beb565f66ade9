/*
 * Runs SHOW under Robolectric with the runtime stubs. It checks that a stored balance and all five
 * ads appear on start, that Button1 opens VIDEO, and that the form procedures work when called as
 * ModuleMethods through call, the way the runtime reaches them.
 */
package com.calsanix.asujel888.ETH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SHOWTest {
    /**
     * An unbound name gives FALSE, so the cast fails with ClassCastException.
     */
    static Object call(SHOW show, String procedure, Object... args) throws Throwable {
        return ((ModuleMethod) show.lookup(procedure)).apply(args);
    }

    @Test
    public void opensWithTheStoredBalanceAndShowsAllFiveInterstitials() {
        SHOW first = Robolectric.buildActivity(SHOW.class).setup().get();
        ((FirebaseDB) first.lookup("FirebaseDB1")).StoreValue("ETH", "12");
        // The first screen stored 12 and showed its own five ads; clearing the log keeps only the
        // second screen's lines.
        ShadowLog.clear();
        SHOW show = Robolectric.buildActivity(SHOW.class).setup().get();
        assertEquals("12", ((Label) show.lookup("Label1")).Text());
        // The order follows from each ad being shown as it loads and from the third one's closing
        // loading the fourth and fifth.
        assertEquals(List.of("ShowAd interstitial-1", "ShowAd interstitial-2", "ShowAd interstitial-3",
                "ShowAd interstitial-4", "ShowAd interstitial-5"),
                ShadowLog.getLogsForTag("AdMobInterstitial").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void button1OpensVIDEO() {
        SHOW show = Robolectric.buildActivity(SHOW.class).setup().get();
        ((Button) show.lookup("Button1")).performClick();
        assertEquals(VIDEO.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formProceduresWorkThroughTheirModuleMethods() throws Throwable {
        ActivityController<SHOW> controller = Robolectric.buildActivity(SHOW.class);
        // get() only constructs the screen, so the initializer's tables exist while setup() has
        // not yet run.
        SHOW show = controller.get();
        Symbol bound = Symbol.valueOf("bound"), unbound = Symbol.valueOf("unbound"), global = Symbol.valueOf("global");
        // Queued before setup(); the test expects $define's global step to bind lambda2's result,
        // Values.empty, under global.
        call(show, "add-to-global-vars", global, show.lookup("lambda2"));
        controller.setup();
        assertEquals(Values.empty, show.globalVarEnvironment.get(global));
        // Global variables live in globalVarEnvironment, so the form environment still reports the
        // name unbound.
        assertEquals(Boolean.FALSE, call(show, "is-bound-in-form-environment", global));

        call(show, "add-to-form-environment", bound, 5);
        assertEquals(5, call(show, "lookup-in-form-environment", bound));
        assertEquals(5, call(show, "lookup-in-form-environment", bound, "default"));
        assertEquals(Boolean.TRUE, call(show, "is-bound-in-form-environment", bound));
        // One-argument lookup of an unbound name gives FALSE, not null.
        assertEquals(Boolean.FALSE, call(show, "lookup-in-form-environment", unbound));
        assertEquals("default", call(show, "lookup-in-form-environment", unbound, "default"));
        assertEquals(Boolean.FALSE, call(show, "is-bound-in-form-environment", unbound));
        try {
            // The test expects the ModuleMethod to reject a String for the Symbol argument with a
            // WrongType naming argument 1.
            call(show, "lookup-in-form-environment", "bound");
            throw new AssertionError("no WrongType");
        } catch (WrongType e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("lookup-in-form-environment: argument 1"));
        }

        // Label2's component under the name Label1 fails the identity check, so no handler runs
        // and false comes back.
        assertEquals(Boolean.FALSE, call(show, "dispatchEvent", show.lookup("Label2"), "Label1", "Click", new Object[0]));
        // A matching pair runs Button1$Click, whose started VIDEO the next line reads.
        assertEquals(Boolean.TRUE, call(show, "dispatchEvent", show.lookup("Button1"), "Button1", "Click", new Object[0]));
        assertEquals(VIDEO.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void processExceptionShowsTheMessageInAnAlert() throws Throwable {
        SHOW show = Robolectric.buildActivity(SHOW.class).setup().get();
        call(show, "process-exception", new IllegalStateException("no network"));
        assertEquals("no network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
