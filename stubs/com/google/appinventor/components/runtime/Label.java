// Stands in for App Inventor's runtime: a line of text on the form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component
{
  public final TextView view;

  public Label(Form container)
  {
    this(container, new TextView(container));
  }

  Label(Form container, TextView view)
  {
    this.view = view;
    container.layout.addView(view);
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public String Text()
  {
    return view.getText().toString();
  }
}
