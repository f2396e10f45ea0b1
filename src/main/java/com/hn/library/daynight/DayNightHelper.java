package com.hn.library.daynight;

import android.content.res.Configuration;

import com.hn.library.HnBaseApplication;

/**
 * Tells whether the app shows its day (light) or night (dark) look, from the night flag of the
 * application's current configuration.
 */
public class DayNightHelper {

    public boolean isDay() {
        int night = HnBaseApplication.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return night != Configuration.UI_MODE_NIGHT_YES;
    }
}
