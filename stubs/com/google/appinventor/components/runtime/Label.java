package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Stands in for App Inventor's Label: a text view in the screen's layout. */
public class Label extends TextView implements Component
{
  public Label (Form form)
  {
    super(form);
    form.layout.addView(this);
  }

  public String Text () { return getText().toString(); }

  public void Text (String text) { setText(text); }

  public void FontSize (float size) { setTextSize(size); }
}
