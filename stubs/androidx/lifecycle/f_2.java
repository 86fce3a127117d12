// Stands in for the shrunk ComputableLiveData: computes its value on an executor when observed and again after each invalidation.
package androidx.lifecycle;

import java.util.concurrent.Executor;

public abstract class f_2<T> {
    private final Executor executor;
    private final LiveData<T> liveData = new LiveData<T>() {
        @Override
        protected void onActive() {
            compute();
        }
    };

    public f_2(Executor executor) {
        this.executor = executor;
    }

    protected abstract T a();

    public LiveData<T> b() {
        return liveData;
    }

    /** The data changed: computes again while observed. */
    public void c() {
        if (liveData.hasActiveObservers()) {
            compute();
        }
    }

    /** One computation at a time, so values are posted in the order they were read. */
    private void compute() {
        executor.execute(() -> {
            synchronized (this) {
                liveData.postValue(a());
            }
        });
    }
}
