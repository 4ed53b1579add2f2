package com.garsalio.enigaseluce;

import android.content.Intent;
import android.view.ViewGroup;
import com.facebook.react.ReactRootView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command, not part of the test suite: launches MainActivity under Robolectric (the Android
 * host here) with a launch intent whose extras come from -Dextra.NAME=VALUE, and prints what started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith("extra.")) {
        intent.putExtra(name.substring("extra.".length()), System.getProperty(name));
      }
    }
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("Started " + activity.getComponentName().flattenToShortString()
        + " with React root \"" + root.getJSModuleName() + "\", launch options " + root.getAppProperties());
  }
}
