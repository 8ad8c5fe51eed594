// Stands in for App Inventor's runtime: a screen, the Activity that holds its components and routes their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component
{
  LinearLayout layout;
  // event name -> the names of the components registered for it
  private final Map<String, List<String>> events = new HashMap<>();

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  @Override
  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    fire(this, "Initialize");
  }

  @Override
  public void onBackPressed()
  {
    if (!fire(this, "BackPressed"))
    {
      super.onBackPressed();
    }
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  protected void registerEvent(String componentName, String eventName)
  {
    events.computeIfAbsent(eventName, k -> new ArrayList<>()).add(componentName);
  }

  boolean fire(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String componentName : events.getOrDefault(eventName, List.of()))
    {
      handled |= dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }
}
