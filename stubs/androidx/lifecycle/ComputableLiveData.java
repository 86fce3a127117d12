// Stands in for lifecycle-livedata's ComputableLiveData: computes its value on an executor when observed and again after each invalidation.
package androidx.lifecycle;

import java.util.concurrent.Executor;

public abstract class ComputableLiveData<T> {
    private final Executor executor;
    private final LiveData<T> liveData = new LiveData<T>() {
        @Override
        protected void onActive() {
            computeOnExecutor();
        }
    };

    public ComputableLiveData(Executor executor) {
        this.executor = executor;
    }

    protected abstract T compute();

    public LiveData<T> getLiveData() {
        return liveData;
    }

    /** The data changed: computes again while observed. */
    public void invalidate() {
        if (liveData.hasActiveObservers()) {
            computeOnExecutor();
        }
    }

    /** One computation at a time, so values are posted in the order they were read. */
    private void computeOnExecutor() {
        executor.execute(() -> {
            synchronized (this) {
                liveData.postValue(compute());
            }
        });
    }
}
