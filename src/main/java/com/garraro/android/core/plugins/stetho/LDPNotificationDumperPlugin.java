/*
 * Builds a fake listing-update push payload for a property ID and passes it to
 * PushNotificationManager, so the app's notification handling can be triggered from dumpapp. The
 * property ID is required, while title, message and hero shot URI are optional and positional,
 * each with a default when left out. The payload is built and handled only while LoginManager
 * reports a current login; otherwise a message is printed instead.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.notifications.ListingUpdateType;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LDPNotificationDumperPlugin extends RedfinDumperPlugin {

  public static final String NAME = "ldpNotification";
  private static final List<StethoPluginArguments> ARG_LIST =
      Arrays.asList(Args.PROPERTY_ID, Args.TITLE, Args.MESSAGE, Args.HEROSHOT_URI);
  DumperContext dumperContext;
  SharedStorage sharedStorage;
  Context context;
  private final PushNotificationManager pushNotificationManager;
  private final LoginManager loginManager;

  public LDPNotificationDumperPlugin(Context context, LoginManager loginManager,
      PushNotificationManager pushNotificationManager) {
    this.context = context;
    this.pushNotificationManager = pushNotificationManager;
    this.loginManager = loginManager;
  }

  @Override
  public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void dump(DumperContext dumpContext) throws DumpException {
    PrintStream stdout = dumpContext.getStdout();
    this.dumperContext = dumpContext;

    List<String> argList = dumpContext.getArgsAsList();
    // Only the property ID is required, so an empty argument list shows usage; arguments past the
    // fourth are never read.
    if (argList.size() < 1) {
      printUsage(stdout);
      return;
    }

    Iterator<String> args = argList.iterator();
    String propertyId = args.next().trim();

    // The property ID has already been read at this point, so a logged-out user still has to
    // supply it to reach the login message.
    if (loginManager.getCurrentLogin() != null) {
      Map<String, String> data = new HashMap<>();
      // Optional values are taken strictly in order, so a message can only be given after a title;
      // for example "ldpNotification 123 Hi" uses title Hi and message "Test Notification for
      // property: 123".
      data.put("title", args.hasNext() ? args.next() : "Test Notification Title");
      data.put("message", args.hasNext() ? args.next() : "Test Notification for property: " + propertyId);
      // With no URI argument the hero shot entry is an empty string rather than absent.
      data.put("propertyHeroShot", args.hasNext() ? args.next() : "");
      data.put("propertyId", propertyId);
      data.put("ld", "47555110");
      // The update category and type are fixed to saved search and recommended, sent as their IDs
      // in string form.
      data.put("uc", ListingUpdateCategory.SAVED_SEARCH.getId().toString());
      data.put("ut", ListingUpdateType.RECOMMENDED.getId().toString());

      pushNotificationManager.handleNotification(context, data);
    } else {
      stdout.println("User must be logged in to create notification");
    }
  }

  public enum Args implements StethoPluginArguments {
    PROPERTY_ID,
    TITLE,
    MESSAGE,
    HEROSHOT_URI
  }
}
