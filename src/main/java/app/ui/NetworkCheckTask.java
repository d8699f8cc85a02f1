/*
 * Serves two callbacks for the main activity and a target language. As a Function1 it receives a
 * label string. A null label counts as a failure: it checks connectivity, stores a failure message
 * and a retry action in AppState, and redraws. A non-null label resets AppState to a fresh busy
 * state with that label. As a Task completion listener it records in ScreenBuilder.itemStates[0]
 * whether the task succeeded, then queues a SettingsAction on the speaker that carries on the
 * setup steps.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;

import app.ocr.Language;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkCheckTask implements Function1, OnCompleteListener {
    public final Language language;
    public final MainActivity activity;

    public NetworkCheckTask(Language language, MainActivity activity, int[] states) {
        this.activity = activity;
        this.language = language;
    }

    public NetworkCheckTask(MainActivity activity, Language language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public Object invoke(Object o) {
        String tag = (String) o;
        int defaultIndex = MainActivity.defaultIndex;
        MainActivity activity = this.activity;
        Language language = this.language;
        if (tag == null) {
            boolean online;
            // Any exception from the connectivity lookup counts as offline, so the message asks
            // the user to retry the network.
            try {
                ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
                Network network = manager != null ? manager.getActiveNetwork() : null;
                online = network != null;
            } catch (Exception e) {
                online = false;
            }
            String pending = AppState.pendingText;
            // Being online only means an active network exists, and in that case the message
            // points at the speech key instead of the network.
            if (online) {
                AppState.statusMessage = activity.getString(R.string.speech_key);
            } else {
                AppState.statusMessage = activity.getString(R.string.network) + "\n" + activity.getString(R.string.network_retry);
            }
            AppState.hasFailed = true;
            // The stored runner lets the same language be tried again later.
            AppState.pendingAction = new VoiceActionRunner(activity, language, 0);
            activity.render();
        } else {
            AppState.pendingLabel = tag;
            AppState.selectedLanguage = language;
            AppState.isBusy = true;
            AppState.statusMessage = null;
            AppState.pendingAction = null;
            AppState.hasFailed = false;
            // The counter and selected segment start from zero for the new label.
            AppState.counter = 0;
            AppState.selectedIndex = 0;
            activity.render();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onComplete(Task task) {
        int[] states = ScreenBuilder.itemStates;
        int defaultIndex = MainActivity.defaultIndex;
        boolean installed = task.isSuccessful();
        // Item 0 becomes 1 on success and 2 on failure, the same 1/2 coding SettingsAction uses
        // for items 1 to 4.
        states[0] = installed ? 1 : 2;

        MainActivity activity = this.activity;
        Language language = this.language;
        activity.speaker.enqueueWhenReady(new SettingsAction(language, activity, states));
    }
}
