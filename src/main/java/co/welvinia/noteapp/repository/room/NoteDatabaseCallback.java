package co.welvinia.noteapp.repository.room;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NoteDatabaseCallback extends RoomDatabase.Callback {
    final Context context;

    NoteDatabaseCallback(Context context) {
        this.context = context;
    }

    /**
     * The insert runs on a new single-thread executor, so this callback returns before the sample
     * notes exist. The executor is shut down once the insert is queued, so its thread ends after it.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        // Inserts the sample notes off the calling thread
        ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(new SampleNotesInserter(this));
        executor.shutdown();
    }
}
