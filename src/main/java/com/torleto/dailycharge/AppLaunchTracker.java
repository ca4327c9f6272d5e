/*
 * Tracks launches and banner and reminder actions in SharedPrefs and turns them into a state code
 * from getStoreState. All state lives under the keys below, so SharedPrefs.init must run before
 * any method here. onLaunch counts launches up to 6. markXClicked or markReminderDismissed start a
 * second counter at 1, which incrementBannerDismissCount raises up to 17.
 */
package com.torleto.dailycharge;

import android.util.Log;

public class AppLaunchTracker {

    /**
     * Preference key names; changing a string leaves values already saved under the old name
     * unread.
     */
    public static String
                                launchAmountsKey = "LaunchAmounts",
                                launchAmountsAfterBannerDismissKey = "launchAmountsAfterBannerDismiss",
                                isReminderDismissedKey = "isReminderDissmissed",
                                isXClickedKey = "isXClicked",
                                userReadInsurancePartsKey = "userReadInsuranceParts",
                                isUserClickedBannerKey = "isUserClickedBanner",
                                isCardJustAddedKey = "isCardJustAdded",
                                hasCardKey = "hasCard";

    private static AppLaunchTracker instance = null;

    private AppLaunchTracker()
    {
    }

    /**
     * Lazily creates the one instance; the class holds no fields, so every method works only on
     * the shared preference data.
     */
    public static AppLaunchTracker getInstance()
    {
        if(instance == null)
        {
            instance = new AppLaunchTracker();
        }

        return instance;
    }

    /**
     * Raises the launch count by one, capped at 6: 0 becomes 1, 1 to 5 go up by one, and 6 stays
     * 6, the value getStoreState reads as six or more launches.
     */
    public void onLaunch()
    {
          int launchAmounts = SharedPrefs.getInt(launchAmountsKey, 0);

          Log.d("launchAmounts", "launchAmounts " + launchAmounts);
          if(launchAmounts == 0)
          {
                SharedPrefs.putInt(launchAmountsKey, 1);
          }
          else
          {
                if(launchAmounts < 6)
                {
                      SharedPrefs.putInt(launchAmountsKey, launchAmounts + 1);
                }
          }
    }

    /**
     * A stored 0 means the counter has not been started by markXClicked or markReminderDismissed,
     * so it is left alone. Otherwise it stops at 17; getStoreState needs more than 15, so from 1
     * it takes 15 calls to reach 16.
     */
    public void incrementBannerDismissCount()
    {
        int launchAmountsAfterBannerDismiss = SharedPrefs.getInt(launchAmountsAfterBannerDismissKey, 0);

        if(launchAmountsAfterBannerDismiss == 0)
        {
            return;
        }

        if(launchAmountsAfterBannerDismiss < 17)
        {
              SharedPrefs.putInt(launchAmountsAfterBannerDismissKey, launchAmountsAfterBannerDismiss + 1);
        }
    }

    public void resetCardJustAdded()
    {
         SharedPrefs.putBoolean(isCardJustAddedKey, false);
    }

    /**
     * With every key back at its default, getStoreState falls through to 0.
     */
    public void resetAll()
    {
           SharedPrefs.putBoolean(isReminderDismissedKey, false);
           SharedPrefs.putBoolean(isXClickedKey, false);
           SharedPrefs.putInt(launchAmountsKey, 0);
           SharedPrefs.putInt(userReadInsurancePartsKey, 0);
           SharedPrefs.putInt(launchAmountsAfterBannerDismissKey, 0);
           SharedPrefs.putBoolean(isUserClickedBannerKey, false);
           SharedPrefs.putBoolean(isCardJustAddedKey, false);
           SharedPrefs.putBoolean(hasCardKey, false);
    }

    /**
     * Returns 1 for a card without a banner click, 2 for a card with one. With no card, a
     * dismissed reminder, an X click or 6 launches give 2, or 0 if the insurance count is exactly
     * 3 or the post-dismiss counter is above 15. Anything else gives 0. Example: no card, 6
     * launches, insurance 0, counter 0 returns 2.
     */
    public int getStoreState()
    {
          boolean isCardExist = SharedPrefs.getBoolean(hasCardKey, false),
                  isReminderDissmissed = SharedPrefs.getBoolean(isReminderDismissedKey, false),
                  isXClicked = SharedPrefs.getBoolean(isXClickedKey, false),
                  isMoreThanFiveLogins = SharedPrefs.getInt(launchAmountsKey, 0) >= 6;

          Log.d("border", "-------------------------------------");
          Log.d("isMoreThanFiveLogins", "isMoreThanFiveLogins " + isMoreThanFiveLogins);

          boolean isUserReadInsurance = SharedPrefs.getInt(userReadInsurancePartsKey, 0) == 3,
                  isMoreThanFitfteenLogins = SharedPrefs.getInt(launchAmountsAfterBannerDismissKey, 0) > 15;

          Log.d("isUserReadInsurance", "isUserReadInsurance " + isUserReadInsurance);
          Log.d("isMoreThanFitfteenL", "isMoreThanFitfteenLogins " + isMoreThanFitfteenLogins);

          boolean isUserClickedBanner = SharedPrefs.getBoolean(isUserClickedBannerKey, false),
                  isCardJustAdded = SharedPrefs.getBoolean(isCardJustAddedKey, false),
                  isStoreAlsoShowable =  isReminderDissmissed || isXClicked,
                  isStoreShowable = !isCardExist && !isMoreThanFiveLogins,
                  isOpenShowable = isCardExist && isCardJustAdded && !isUserClickedBanner,
                 isStoreAlsoAlsoShowable = !isCardExist &&
                         (isUserReadInsurance || isMoreThanFitfteenLogins);

          Log.d("isStoreShowable", "isStoreShowable " + isStoreShowable);
          Log.d("isStoreAlsoShowable", "isStoreAlsoShowable " + isStoreAlsoShowable);
          Log.d("isCardExist", "isCardExist " + isCardExist);
          Log.d("isMoreThanFiveLogins", "isMoreThanFiveLogins " + isMoreThanFiveLogins);
          Log.d("isXClicked", "isXClicked " + isXClicked);
          Log.d("isDoneClicked", "isDoneClicked " + isReminderDissmissed);


          Log.d("isStoreAlsoAlsoShowable", "isStoreAlsoAlsoShowable " + isStoreAlsoAlsoShowable);
          Log.d("isOpenShowable", "isOpenShowable " + isOpenShowable);

           Log.d("border", "-------------------------------------");

          // Card checks come first, so no other flag matters once hasCard is true.
          if(isCardExist && !isUserClickedBanner) return 1;
          if(isCardExist) return 2;

          if(isReminderDissmissed || isXClicked || isMoreThanFiveLogins)
          {
                if(isUserReadInsurance || isMoreThanFitfteenLogins)
                {
                      // This write makes a repeat call return 2 unless the post-dismiss counter
                      // alone is above 15.
                      SharedPrefs.putInt(userReadInsurancePartsKey, 0);
                      return 0;
                }
                else
                {
                    return 2;
                }
          }
        return 0;
   }

   /**
    * Starts the post-dismiss counter at 1 and clears the insurance count, so only new reading or
    * later launches can lead getStoreState back to 0.
    */
   public void markXClicked()
   {
           AppLaunchTracker.getInstance();
           SharedPrefs.putBoolean(isXClickedKey, true);
           AppLaunchTracker.getInstance();
           SharedPrefs.putInt(launchAmountsAfterBannerDismissKey, 1);
           AppLaunchTracker.getInstance();
           SharedPrefs.putInt(userReadInsurancePartsKey, 0);
  }

  /**
   * With a card present, this moves getStoreState from 1 to 2.
   */
  public void markBannerClicked()
  {
          AppLaunchTracker.getInstance();
          SharedPrefs.putBoolean(isUserClickedBannerKey, true);
  }

  /**
   * Does what markXClicked does with a different flag, but leaves the insurance count unchanged.
   */
  public void markReminderDismissed()
  {
          SharedPrefs.putBoolean(isReminderDismissedKey, true);
          AppLaunchTracker.getInstance();
          SharedPrefs.putInt(launchAmountsAfterBannerDismissKey, 1);
  }

}
