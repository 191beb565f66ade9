package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stands in for App Inventor's FirebaseDB, and for the Firebase store behind it: the values of
 * each FirebaseURL and ProjectBucket are kept on the device, in the app's SharedPreferences.
 */
public class FirebaseDB implements Component
{
  private final Form form;
  private String firebaseURL, projectBucket;

  public FirebaseDB (Form form) { this.form = form; }

  public void FirebaseURL (String url) { firebaseURL = url; }

  public void ProjectBucket (String bucket) { projectBucket = bucket; }

  private SharedPreferences store ()
  {
    return form.getSharedPreferences(Uri.encode("FirebaseDB " + firebaseURL + " " + projectBucket), Context.MODE_PRIVATE);
  }

  public void StoreValue (String tag, Object valueToStore)
  {
    // Every value is kept as its String.valueOf text, so a stored number or list comes back as a
    // string, unlike App Inventor, which stores JSON and decodes it again.
    store().edit().putString(tag, String.valueOf(valueToStore)).apply();
  }

  /** Fires GotValue with the value stored under tag, or valueIfTagNotThere. */
  public void GetValue (String tag, Object valueIfTagNotThere)
  {
    SharedPreferences store = store();
    // GotValue fires here before GetValue returns, unlike App Inventor, which fires it later, once
    // Firebase answers.
    EventDispatcher.dispatchEvent(this, "GotValue", tag,
        store.contains(tag) ? store.getString(tag, null) : valueIfTagNotThere);
  }
}
