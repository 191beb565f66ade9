package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for App Inventor's EventDispatcher: screens register the events they handle, and an
 * event that a component fires reaches each registered screen until one handles it.
 */
public final class EventDispatcher
{
  /** Each registration: the screen, the component's name and the event's name. */
  private static final List<Object[]> registrations = new ArrayList<>();

  private EventDispatcher () { }

  public static void registerEventForDelegation (Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  public static boolean dispatchEvent (Component component, String eventName, Object... args)
  {
    // Unlike App Inventor, which asks only the component's own screen, this tries every registered
    // screen.
    for (Object[] registration : registrations)
      if (registration[2].equals(eventName)
          && ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args))
        return true;
    return false;
  }
}
