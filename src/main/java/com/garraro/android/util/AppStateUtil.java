/*
 * Saves and loads pieces of app state as files through AtomicFile. Saving hands an
 * ObjectOutputStream to a StateSaver and commits only if the saver returns without error. Loading
 * hands a reader to a JsonStateReader; on any failure it falls back to that reader's onError
 * value. DefaultJsonStateReader parses with Gson and tags the result as success or error.
 */
package com.garraro.android.util;

import androidx.core.util.AtomicFile;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppStateDataDeserializationManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;

public class AppStateUtil {

    private static final String LOG_TAG = "AppStateUtil";
    
    /**
     * Wraps the Gson result with SUCCESS and JSON, or wraps null data with ERROR and JSON from
     * onError. This lets callers tell a parsed value from a fallback.
     */
    public static class DefaultJsonStateReader<T> extends JsonStateReader<AppStateDataDeserializationManager.DeserializationData<T>>{
        Type type;
        Gson gson;
        public DefaultJsonStateReader(Gson gson, Type type){
            this.type = type;
            this.gson = gson;
        }
        @Override
        public AppStateDataDeserializationManager.DeserializationData<T> readState(InputStreamReader reader)
                throws IOException, ClassNotFoundException {
            // Parse errors thrown by gson propagate to readStateJson, which turns them into the
            // onError fallback.
            return new AppStateDataDeserializationManager.DeserializationData<T>(gson.<T>fromJson(reader, type),
                    AppStateDataDeserializationManager.DeserializationResult.SUCCESS,
                    AppStateDataDeserializationManager.DeserializationFormat.JSON);
        }

        @Override
        public AppStateDataDeserializationManager.DeserializationData<T> onError() {
            return new AppStateDataDeserializationManager.DeserializationData<T>(null,
                    AppStateDataDeserializationManager.DeserializationResult.ERROR,
                    AppStateDataDeserializationManager.DeserializationFormat.JSON);
        }
    }

    /**
     * Reading is split in two. readState parses the stream, and onError supplies what
     * readStateJson returns when reading fails; the base class default is null.
     */
    public static abstract class JsonStateReader<T> {

        public abstract T readState(InputStreamReader inputStreamReader)
            throws IOException, ClassNotFoundException;

        /**
         * An action to perform in the event that we are unable to read stored state.
         *
         * @return the default data for the state being read.
         */
        public T onError() {
            return null;
        }
    }
    
    /**
     * Writes one part of the state to the stream it is given (SaveAppStateService's savers).
     */
    public interface StateSaver {
        void saveState(ObjectOutputStream oos) throws IOException;
    }

    /**
     * Written from SaveAppStateService, its caller (no file held it): writes what stateSaver puts
     * into an object stream over file, through AtomicFile, so a failed write leaves the earlier
     * file in place. Never throws; a failure is logged.
     */
    public static void saveState(String file, String stateName, StateSaver stateSaver) {
        AtomicFile atomicFile = new AtomicFile(new File(file));
        FileOutputStream fos = null;
        Logger.d(LOG_TAG, "Saving state for " + stateName + " to " + file);
        try {
            fos = atomicFile.startWrite();
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            stateSaver.saveState(oos);
            // The flush must come before finishWrite so that buffered object data reaches the file
            // stream before the file is committed. Finishing first would commit a truncated file.
            oos.flush();
            atomicFile.finishWrite(fos);
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "Exception saving state for \"" + stateName + "\" to " + file, e);
            // fos is null when startWrite itself failed, so there is nothing to roll back.
            if (fos != null) {
                atomicFile.failWrite(fos);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T readStateJson(String file, String stateName, JsonStateReader<T> stateReader) {

        File stateFile = new File(file);
        AtomicFile atomicFile = new AtomicFile(stateFile);
        InputStreamReader inputStreamReader = null;
        FileInputStream fis = null;
        Logger.d(LOG_TAG, "Reading state for " + stateName + " from " + file);

        try {

            fis = atomicFile.openRead();
            inputStreamReader = new InputStreamReader(fis);
            T result = stateReader.readState(inputStreamReader);
            return result;

        } catch (FileNotFoundException e) {
            Logger.d(LOG_TAG, "AppState " + file + " not found for '" + stateName + "'");
        } catch (JsonSyntaxException e) {
            // Logs the error, then reads up to 512 of the characters still unread on the stream
            // and logs them for context. That read can fail too, hence the inner catch.
            try {
                Logger.exception(LOG_TAG, "Exception reading state for \"" + stateName + "\" from " + file, e);
                char[] data = new char[512];
                inputStreamReader.read(data);
                Logger.d(LOG_TAG, new String(data));
            } catch (Exception e2) {
                Logger.exception(LOG_TAG, "Error parsing json syntax exception: " + e.getMessage());
            }
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "Exception reading state for \"" + stateName + "\" from " + file, e);
        } finally {
            // Closing the reader also closes fis. Closing fis again is harmless and covers the
            // case where the reader was never created.
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                Logger.exception(LOG_TAG, "Exception closing streams while reading state for \"" + stateName + "\"", e);
            }
        }

        // Reached only by the failure paths, since success returns inside the try. The streams are
        // already closed here. A throwing onError override makes the method return null.
        try {
            return stateReader.onError();
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "Exception returning default data after error for " + stateName + "\"", e);
        }

        return null;
    }

}
