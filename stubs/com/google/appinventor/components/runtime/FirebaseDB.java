// Stands in for the Firebase server: each ProjectBucket's values are kept in the process for every screen.
package com.google.appinventor.components.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDB implements Component
{
  private static final Map<String, Map<String, Object>> buckets = new ConcurrentHashMap<>();
  private final Form form;
  private Map<String, Object> bucket;

  public FirebaseDB(Form container)
  {
    form = container;
  }

  public void ProjectBucket(String name)
  {
    bucket = buckets.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
  }

  public void StoreValue(String tag, Object value)
  {
    bucket.put(tag, value);
  }

  public void GetValue(String tag, Object valueIfTagNotThere)
  {
    // GotValue fires before GetValue returns; the real FirebaseDB answers later, from the server.
    form.fire(this, "GotValue", tag, bucket.getOrDefault(tag, valueIfTagNotThere));
  }
}
