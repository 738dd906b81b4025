package com.didi.sdk.map.common.base.hundredthirtyninekfjsin;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.hundredthirtyninelbytxzhrj_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MapConfigTest {

    @After
    public void clear() {
        System.clearProperty("apollo.settings");
        hundredthirtyninelbytxzhrj_2.reload();
    }

    @Test
    public void codesMapToValuesAndUnknownToZero() {
        assertEquals(85, MapCodeConfig.getCodeValue(MapCodeConfig.CODE_1));
        assertEquals(68, MapCodeConfig.getCodeValue(MapCodeConfig.CODE_16));
        assertEquals(0, MapCodeConfig.getCodeValue(12));
    }

    @Test
    public void dragAdsorbRateFollowsTheToggleByDragCount() throws Exception {
        assertEquals(0.05f, MapLevelConfig.getDragAdsorbRate(0), 0f);
        File f = File.createTempFile("apollo", ".json");
        Files.writeString(f.toPath(), "{\"map_dropoff_confirm_dragmap\":{\"allow\":true,\"params\":{\"max_range\":\"0.2\"}}}");
        System.setProperty("apollo.settings", f.getPath());
        hundredthirtyninelbytxzhrj_2.reload();
        assertEquals(0.2f, MapLevelConfig.getDragAdsorbRate(0), 0f);
        assertEquals(0.01f, MapLevelConfig.getDragAdsorbRate(2), 0f);
        assertEquals(0.05f, MapLevelConfig.getDragAdsorbRate(-1), 0f);
    }
}
