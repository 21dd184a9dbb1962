package task;

import android.os.Handler;
import android.os.Looper;

import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import storage.StorageConfig;

/**
 * The export of checked chat messages: on its own thread it writes one line per message (the view
 * model's formatMessageLine) into a new text file under the saved chats' folder (Export/), counts
 * the messages written or not in the view model, and then hands the file (null when the writing
 * failed) to onDone on the main thread.
 */
public final class ExportTask implements Runnable {

    /** Told on the main thread when the export has ended. */
    public interface OnDone {
        void onDone(File file);
    }

    public final ExportChatPreviewViewModel viewModel;
    public final List<ChatMsgBackup> messages;
    public final String chatName;
    public final OnDone onDone;

    public ExportTask(ExportChatPreviewViewModel viewModel, List<ChatMsgBackup> messages, String chatName, OnDone onDone) {
        this.viewModel = viewModel;
        this.messages = messages;
        this.chatName = chatName;
        this.onDone = onDone;
    }

    public final void start() {
        // Each start makes a new thread, so starting twice writes two files.
        new Thread(this, "chat-export").start();
    }

    @Override
    public final void run() {
        // Characters not allowed in file names become underscores and the millisecond stamp keeps
        // repeated exports apart; e.g. "a/b" gives Export/a_b_<millis>.txt.
        File file = new File(StorageConfig.baseDir, "Export/" + chatName.replaceAll("[\\\\/:*?\"<>|]", "_")
                + "_" + System.currentTimeMillis() + ".txt");
        File result;
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                // The mkdirs result is not checked; a folder that could not be made fails at the
                // FileOutputStream below.
                parent.mkdirs();
            }
            // The writer is closed before success is counted, so a failure while closing counts as
            // a failed export.
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                for (ChatMsgBackup message : messages) {
                    writer.write(ExportChatPreviewViewModel.formatMessageLine(viewModel, message));
                    writer.write("\n");
                }
            }
            // Counts are all or nothing: the whole list counts as written, or as failed even if
            // writing stopped midway.
            viewModel.successCount.addAndGet(messages.size());
            result = file;
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.failureCount.addAndGet(messages.size());
            result = null;
        }
        final File done = result;
        // onDone always runs on the main thread, with null after a failure.
        new Handler(Looper.getMainLooper()).post(() -> onDone.onDone(done));
    }
}
