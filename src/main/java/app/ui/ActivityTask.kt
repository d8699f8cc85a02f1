/*
 * Runs one MainActivity action when invoked as a function, with kind choosing which. Kinds 3 and 4
 * call the host directly; every other branch casts host.target to MainActivity. Any kind outside 0
 * to 5 goes back.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ui.AppState.isHighlighted
import app.ui.AppState.pendingLabel
import app.ui.AppState.pendingUri
import app.ui.AppState.selectedLanguage
import app.ui.AppState.statusMessage
import app.util.AppWorker
import cloud.codepth.ujiya.MainActivity
import cloud.codepth.ujiya.R

class ActivityTask(private val host: AppWorker, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> run {
                val sourceUri = pendingUri
                val activity = host.target as MainActivity
                // Status and highlight are reset and render is called before DeferredTask starts
                // on its own thread.
                statusMessage = activity.getString(R.string.status_extracting)
                isHighlighted = false
                activity.render()
                Thread(DeferredTask(activity, 2)).start()
            }
            0 -> run {
                val activity = host.target as MainActivity
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies pendingLabel as plain text under the clip label "text", then queues
                // MainActions kind 4 to run once the speaker is ready.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", pendingLabel))
                activity.speaker.enqueueWhenReady(MainActions(4, activity))
            }
            2 -> run {
                val activity = host.target as MainActivity
                activity.keepSource = true
                activity.launchCamera()
            }
            3 -> host.showPicker()
            4 -> host.launchRequest(PickKind("source"))
            5 -> {
                // Captures the selected language now, so the runner gets the value current at
                // invoke time even if the speaker becomes ready later.
                val hiLang = selectedLanguage
                val activity = host.target as MainActivity
                activity.speaker.enqueueWhenReady(VoiceActionRunner(activity, hiLang, 2))
            }
            else -> (host.target as MainActivity).goBack()
        }
    }
}
