package com.garraro.android.core.analytics;

import android.app.Application;

import androidx.core.util.AtomicFile;

import com.garraro.android.logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractBatchQueue<T> {
    private static final String LOG_TAG = "AbstractBatchQueue";
    
    /**
     * Must be set before any call reaches getQueueFilePath().
     */
    protected Application redfinApplication;
    
    /**
     * Null until the first load. Once set it is the queue, and getQueue never rereads the file.
     */
    protected List<T> cachedQueue = null;
    
    /**
     * Static, so every queue instance and subclass shares this one lock. It is reentrant so size()
     * can call peekAll() while holding it.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    protected abstract String getQueueFileName();
    protected abstract String getLogTag();

    /**
     * Add an item to the queue
     */
    public void push(T event) {
        lock.lock();
        // Loads on first use so a push keeps items saved by an earlier run.
        if(cachedQueue == null) cachedQueue = getQueue();
        cachedQueue.add(event);
        // The whole list is rewritten on every push, so cost grows with queue length.
        writeQueueFile(cachedQueue);
        lock.unlock();
    }

    /**
     * Get data from disk and put into the queue
     * @return whether or not data was available to restore
     */
    public boolean restoreState() {
        boolean gotData = false;
        lock.lock();
        cachedQueue = getQueue();
        if(!isEmpty()) {
            gotData = true;
        }
        lock.unlock();
        return gotData;
    }

    /**
     * Get back up to "maxSize" items from the head of the queue
     * @param maxSize Maximum number of items to return
     */
    public List<T> clearBatch(int maxSize) {
        // Example: with 13 queued and maxSize 10, items 0 to 9 are returned and 3 remain. Both
        // lists are copied because subList is only a view. maxSize must be zero or more.
        lock.lock();
        List<T> queue = getQueue();
        int endIndex = Math.min(maxSize, queue.size());
        List<T> batch = new ArrayList<>(queue.subList(0, endIndex));
        List<T> remaining;
        if(batch.size() == queue.size()) {
            remaining = new ArrayList<>();
        } else {
            remaining = new ArrayList<>(queue.subList(batch.size(), queue.size()));
        }
        cachedQueue = remaining;
        writeQueueFile(remaining);
        lock.unlock();
        return batch;
    }

    /**
     * Get a list of the items in the queue
     * @return The list of items in the queue
     */
    public List<T> peekAll() {
        // Once loaded, this returns the cached list itself, so caller changes reach the queue but
        // not the file. Before loading it returns a fresh list read from disk that is not cached.
        lock.lock();
        List<T> queue = getQueue();
        lock.unlock();
        return queue;
    }

    /**
     * Get the last item in the queue
     * @return The last item, or null if queue is empty
     */
    public T peek() {
        // Returns the most recently pushed item, not the next one clearBatch hands out.
        T event = null;
        lock.lock();
        List<T> queue = getQueue();
        if(queue != null && queue.size() > 0) {
            event = queue.get(queue.size() - 1);
        }
        lock.unlock();
        return event;
    }

    /**
     * Get the size of the queue
     * @return The number of items in the queue
     */
    public int size() {
        int size = 0;
        lock.lock();
        List<T> eventList = peekAll();
        if(eventList != null) size = eventList.size();
        lock.unlock();
        return size;
    }

    /**
     * Tell whether or not the queue is empty
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Each lockQueue must be matched by unlockQueue on the same thread, in a finally block.
     */
    public void lockQueue() {
        lock.lock();
    }

    public void unlockQueue() {
        lock.unlock();
    }

    @SuppressWarnings("unchecked")
    private List<T> getQueue() {
        if(cachedQueue != null) {
            return cachedQueue;
        }

        File file = new File(getQueueFilePath());
        // A missing, unreadable or undeserialisable file yields an empty list. Whatever it held is
        // dropped, and the result is not cached here.
        if( ! file.exists() ) {
            return new ArrayList<>();
        }

        // AtomicFile reads the last completed write, so an interrupted write falls back to the
        // previous contents.
        AtomicFile atomicFile = new AtomicFile(file);
        try (
            FileInputStream fileInputStream = atomicFile.openRead();
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            return (List<T>) objectInputStream.readObject();
        } catch (Exception e) {
            Logger.w(getLogTag(), "Error reading queue file.");
            return new ArrayList<>();
        }
    }

    private void writeQueueFile(List<T> eventList) {
        // Write errors are logged, not thrown. The in-memory list stays as updated.
        AtomicFile atomicFile = new AtomicFile(new File(getQueueFilePath()));
        FileOutputStream stream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            stream = atomicFile.startWrite();
            objectOutputStream = new ObjectOutputStream(stream);
            objectOutputStream.writeObject(eventList);
        } catch (IOException e) {
            atomicFile.failWrite(stream);
            Logger.exception(getLogTag(), "Error writing queue file", e, false);
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                atomicFile.finishWrite(stream);
            } catch (Exception e) {
                Logger.exception(LOG_TAG, "Error finishing queue file write", e, false);
            }
        }
    }

    protected String getQueueFilePath() {
        // Each subclass needs its own file name, or queues overwrite each other's file.
        return redfinApplication.getFilesDir() + "/" + getQueueFileName();
    }

}
