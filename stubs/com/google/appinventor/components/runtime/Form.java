package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Stands in for App Inventor's Form: the Android activity that each screen is. It lays the
 * screen out vertically, has the screen define its components, then fires its Initialize event.
 */
public abstract class Form extends Activity implements Component
{
  /** The screen's layout, which its visible components add themselves to. */
  LinearLayout layout;

  @Override
  protected void onCreate (Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define () throws Throwable;

  /** Handles the event and answers true when component is the one named componentName here. */
  public abstract boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args);

  public void Title (String title) { setTitle(title); }

  public void BackgroundColor (int argb) { layout.setBackgroundColor(argb); }
}
