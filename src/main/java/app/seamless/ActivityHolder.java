/*
 * Keeps one final reference to a MainActivity, set once at construction.
 */
package app.seamless;

import com.zoho.payments.MainActivity;

public final class ActivityHolder
{
  public final MainActivity activity;

  public ActivityHolder(MainActivity activity)
  {
    this.activity = activity;
  }
}
