/*
 * Runs VIDEO under Robolectric with the runtime stubs, checking that rewards add up in the stored
 * balance that SHOW also reads, that a balance that is no number ends in the error alert, and that
 * dispatchEvent and process-exception work as ModuleMethods.
 */
package com.calsanix.asujel888.ETH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VIDEOTest {
    static VIDEO open() {
        return Robolectric.buildActivity(VIDEO.class).setup().get();
    }

    static String label1(VIDEO video) {
        return ((Label) video.lookup("Label1")).Text();
    }

    @Test
    public void eachRewardIsAddedToTheStoredBalance() {
        ((Button) open().lookup("Button1")).performClick();
        // Each open() is a fresh screen that reads the stored balance on start, so this one sees
        // the reward the first screen's click stored.
        VIDEO video = open();
        assertEquals("1", label1(video));
        ((Button) video.lookup("Button1")).performClick();
        ((Button) video.lookup("Button1")).performClick();
        // The test expects each click to add 1: 1, then 2, then 3.
        assertEquals("3", label1(video));
        // SHOW reads the same ETH tag, so it shows what VIDEO stored.
        SHOW show = Robolectric.buildActivity(SHOW.class).setup().get();
        assertEquals("3", ((Label) show.lookup("Label1")).Text());
    }

    @Test
    public void aBalanceThatIsNoNumberEndsInTheErrorAlert() {
        ((FirebaseDB) open().lookup("FirebaseDB1")).StoreValue("ETH", "abc");
        // The text abc reaches Label1 unchanged through GotValue.
        VIDEO video = open();
        ((Button) video.lookup("Button1")).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // BigDecimal fails before Label1 or the store is written, so abc stays.
        assertEquals("abc", label1(video));
    }

    @Test
    public void dispatchEventAndProcessExceptionWorkThroughTheirModuleMethods() throws Throwable {
        VIDEO video = open();
        assertEquals(Boolean.TRUE, ((ModuleMethod) video.lookup("dispatchEvent"))
                .apply(video.lookup("Button1"), "Button1", "Click", new Object[0]));
        assertEquals("1", label1(video));
        ((ModuleMethod) video.lookup("process-exception")).apply(new IllegalStateException("no network"));
        assertEquals("no network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
