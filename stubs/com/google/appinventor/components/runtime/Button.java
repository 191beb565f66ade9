package com.google.appinventor.components.runtime;

/** Stands in for App Inventor's Button: a text in the screen's layout that fires Click when clicked. */
public class Button extends Label
{
  public Button (Form form)
  {
    super(form);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
