package co.welvinia.noteapp.repository.room;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NoteDatabaseCallback extends a.m.f_2.b_2 {
    final Context context;

    NoteDatabaseCallback(Context context) {
        this.context = context;
    }

    /**
     * The insert runs on a new single-thread executor, so this callback returns before the sample
     * notes exist. The executor is shut down once the insert is queued, so its thread ends after it.
     */
    @Override
    public void a(a.n.a.b_2 db) {
        super.a(db);
        // Inserts the sample notes off the calling thread
        ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(new SampleNotesInserter(this));
        executor.shutdown();
    }
}
