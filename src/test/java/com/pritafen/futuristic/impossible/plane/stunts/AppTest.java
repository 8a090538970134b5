/*
 * Checks under Robolectric that the generated resource ids, the bundled layouts and the manifest
 * entries agree with the app's packaged resources. Each test runs alone against the application
 * context, so none depends on another's order.
 */
package com.pritafen.futuristic.impossible.plane.stunts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    
    /**
     * Robolectric builds this context from the merged manifest and resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // Each nested class of either R (layout, id, string and so on) names one resource type.
        for (Class<?> r : new Class<?>[] {R.class, com.pritafen.futuristic.impossible.plane.stunts.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Ids are static fields, hence the null receiver; for example
                    // R.layout.unityads_view_video_play must resolve back to entry
                    // "unityads_view_video_play" of type "layout".
                    int id = field.getInt(null);
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                }
            }
        }
    }
    
    @Test
    public void layoutsHoldTheirViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        View pause = inflater.inflate(R.layout.unityads_button_pause, null);
        for (Field field : R.id.class.getFields()) {
            // Every id except the pause button must live in the play layout, so an id added to any
            // other layout fails here.
            View layout = field.getName().equals("unityAdsPauseButton") ? pause : play;
            assertNotNull(field.getName(), layout.findViewById(field.getInt(null)));
        }
        // The paused layout's root must itself be a TextView, or the cast throws.
        TextView paused = (TextView) inflater.inflate(R.layout.unityads_view_video_paused, null);
        assertEquals(context.getString(R.string.unityads_tap_to_continue), paused.getText().toString());
    }
    
    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start and resume, so the title comes from
        // the manifest label.
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        PackageManager packages = context.getPackageManager();
        // Throws NullPointerException if no activity is declared as the launcher.
        assertEquals(UnityPlayerActivity.class.getName(), packages.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        // GET_META_DATA is needed; without it metaData is null.
        ApplicationInfo app = packages.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, app.theme);
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version), app.metaData.getInt("com.google.android.gms.version"));
    }
}
