/*
 * Builds a push-notification data map from dumper arguments and hands it to the push notification
 * manager, as if a listing-update notification had arrived. Only the property id is required.
 * Title, message and hero-shot URI are optional positional arguments with defaults. The command
 * refuses to run when no user is logged in, and the remaining map keys get fixed values.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.notifications.ListingUpdateType;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.SharedStorage;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LDPNotificationDumperPlugin extends RedfinDumperPlugin {
  public final static String NAME = "ldpNotification";
  private final PushNotificationManager pushNotificationManager;
  private final LoginManager loginManager;
  /**
   * Assigned by dump to the context of the current call.
   */
  DumperContext dumperContext;
  SharedStorage sharedStorage;
  Context context;

  public LDPNotificationDumperPlugin(Context context,
      LoginManager loginManager, PushNotificationManager pushNotificationManager) {
    this.context = context;
    this.pushNotificationManager = pushNotificationManager;
    this.loginManager = loginManager;
  }

  //This command accepts arguments in specific order with all others having default value

  private static final List<StethoPluginArguments> ARG_LIST =
      Arrays.asList(Args.PROPERTY_ID, Args.TITLE, Args.MESSAGE, Args.HEROSHOT_URI);

  @Override public List<StethoPluginArguments> getArgList() {
    return ARG_LIST;
  }

  @Override public void dump(DumperContext dumperContext) throws DumpException {
    PrintStream outputLogger = dumperContext.getStdout();
    this.dumperContext = dumperContext;

    List<String> argsList = dumperContext.getArgsAsList();

    // With no arguments this prints usage. Arguments past the fourth are never read.
    if (argsList.size() < 1) {
      printUsage(outputLogger);
      return;
    }
    Iterator<String> argsIter =  argsList.iterator();
    // The id is trimmed; the optional arguments below are not.
    String propertyId = argsIter.next().trim();


    // Checked after the argument count, so a missing id prints usage even when no one is logged
    // in.
    if (loginManager.getCurrentLogin() == null) {
      outputLogger.println("User must be logged in to create notification");
      return;
    }

    Map<String, String> notificationData = new HashMap<String, String>();

    // Arguments are positional: a message needs a title before it, and a hero-shot URI needs both.
    // For example, the arguments "123 Hi" give title "Hi" and message "Test Notification for
    // property: 123".
    String title = (argsIter.hasNext()) ? argsIter.next() : "Test Notification Title";
    notificationData.put("title", title);

    String message = (argsIter.hasNext()) ? argsIter.next() : "Test Notification for property: " + propertyId;
    notificationData.put("message", message);

    String propertyHeroShot =
        (argsIter.hasNext()) ? argsIter.next() : "";
    notificationData.put("propertyHeroShot", propertyHeroShot);

    //Default information to handle notification to fetch property
    notificationData.put("propertyId", propertyId);
    // A fixed value that is the same for every notification, whatever the arguments.
    notificationData.put("ld", "47555110");
    //Default values make fields complete
    notificationData.put("uc", ListingUpdateCategory.SAVED_SEARCH.getId().toString());
    notificationData.put("ut", ListingUpdateType.RECOMMENDED.getId().toString());

    // Called directly on the dumper's thread. Nothing is printed afterwards, whatever the outcome.
    pushNotificationManager.handleNotification(context, notificationData);

  }

  @Override public String getName() {
    return NAME;
  }

  public enum Args implements StethoPluginArguments {
    PROPERTY_ID, TITLE, MESSAGE, HEROSHOT_URI
  }
}
