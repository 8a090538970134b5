package com.pritafen.futuristic.impossible.plane.stunts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    
    private final Context context = RuntimeEnvironment.getApplication();
    
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.pritafen.futuristic.impossible.plane.stunts.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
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
            View layout = field.getName().equals("unityAdsPauseButton") ? pause : play;
            assertNotNull(field.getName(), layout.findViewById(field.getInt(null)));
        }
        TextView paused = (TextView) inflater.inflate(R.layout.unityads_view_video_paused, null);
        assertEquals(context.getString(R.string.unityads_tap_to_continue), paused.getText().toString());
    }
}
