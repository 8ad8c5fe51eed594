// Stands in for App Inventor's runtime: a button, a label that fires Click when clicked.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> container.fire(this, "Click"));
  }
}
