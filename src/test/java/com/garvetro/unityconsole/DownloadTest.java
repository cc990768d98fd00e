/*
 * Checks the Stats screen's CSV download button in three situations. With a server, keys and
 * storage permission granted, it inspects the request handed to DownloadManager. With nothing
 * stored, a toast reports that there is no download address. With permission refused through
 * utilcode's permission activity, a toast explains that storage access is needed.
 */
package com.garvetro.unityconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

public class DownloadTest extends AppHost {
    /**
     * Granted together in the first two tests and denied together, in the same order, in the
     * third.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void downloadsTheStatsUrlIntoDownloads() throws Exception {
        serve("-1,7,Alpha,3.0,1000");
        storeKeys();
        // Granted before start, so the click goes straight to the download and no permission
        // request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = start();
        activity.findViewById(R.id.downloadCSVButton).performClick();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Index 0 is the single request that the click enqueued.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        // The start value must be a UTC midnight, written as formatIsoUtc writes it with its
        // colons encoded. The fields value is revenue_sum and start_count joined by an encoded
        // comma.
        assertTrue(request.getUri().toString().matches("http://127.0.0.1:" + server.getAddress().getPort()
                + "/stats/v1/operate/organizations/org-1\\?apikey=key-1&fields=revenue_sum%2Cstart_count&start=[-0-9]+T00%3A00%3A00Z&.*"));
        assertEquals("Unity Ads stats", request.getTitle().toString());
        assertEquals("Downloading the CSV file", request.getDescription().toString());
        // The file goes to the Download directory under a fixed name.
        assertTrue(request.getDestination().toString().endsWith("/Download/unityads_console.csv"));
    }

    @Test
    public void withNoUrlYetTheToastSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = start();
        activity.findViewById(R.id.downloadCSVButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Error: Download url is null", toastText());
    }

    @Test
    public void aDeniedPermissionShowsItsToast() {
        MainActivity activity = start();
        activity.findViewById(R.id.downloadCSVButton).performClick();
        ActivityController<UtilsTransActivity> asking = Robolectric.buildActivity(UtilsTransActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(asking.get()).getLastRequestedPermission();
        // Two DENIED codes, one for each of the two storage permissions requested.
        asking.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("Storage permission is needed to download the file", toastText());
    }
}
