/*
 * Runs one deferred action picked by an integer kind, so a single Runnable class can carry font
 * callbacks, intent handling, task and future completion, remote config startup, media file
 * saving, filter previews, serial and prioritised execution, deferred provider setup and job
 * completion. The constructor stores target, kind and argument, and run() switches on kind, casts
 * target and argument to the types that branch expects, and performs the action once. Each branch
 * relies on the caller pairing the kind with matching object types, and a mismatch fails with
 * ClassCastException when run() is called. Kinds 0 to 11 are handled by their own cases, and any
 * other value finishes a scheduler job.
 */
package app.dispatch;

import tasks.PendingTask;

import handlers.TaskCallback;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import com.bralazo.birthday.photo.frame.wishes.tools.FileSaveHelper;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Runs one of several deferred actions, chosen by {@code kind}, on {@code target} with {@code argument}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 11 falls to the job-finishing default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive as target, kind, argument, which differs from the value-first order of
     * DelayedActionRunnable, so callers must not swap them.
     */
    public MultiTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Adds the provider's value to the set's values, or, while values is still null, queues the
     * provider itself in pending; locking the set keeps the null check and the add together
     * against other threads using the same set.
     */
    private void deliverResult() {
        components.ProviderSet target = (components.ProviderSet) this.target;
        inject.Provider argument = (inject.Provider) this.argument;
        synchronized (target) {
            if (target.values == null) {
                target.pending.add(argument);
                return;
            }
            // get() is called while the set's monitor is held, so a slow provider blocks other
            // threads locking the same set for the whole call.
            target.values.add(argument.get());
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 4 assigns this; it is declared outside the switch so that case's finally block
        // can close it.
        Cursor cursor = null;
        switch (this.kind) {
            case 0:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                ((handlers.IntentHandler) this.target).handle((Intent) this.argument);
                return;
            case 2:
                tasks.TaskSource source = (tasks.TaskSource) this.argument;
                Callable valueSource = (Callable) this.target;
                // Completes the task source with the callable's value; any Exception, checked or
                // not, is handed to the task as a failure instead of escaping run().
                try {
                    source.setResult(valueSource.call());
                    return;
                } catch (Exception e) {
                    source.task.setException(e);
                    return;
                }
            case 3:
                executors.DirectExecutor directExecutor = executors.DirectExecutor.INSTANCE;
                SplashActivity activity = (SplashActivity) this.target;
                kotlin.jvm.functions.Function0 completion = (kotlin.jvm.functions.Function0) this.argument;
                // Builds the remote config startup sequence: apply settings with a zero minimum
                // fetch interval, load defaults from XML, then fetch and activate, and finally
                // notify the activity and the completion function on the main executor.
                config.RemoteConfig firebaseConfig = ((config.ConfigComponent) core.AppContainer.getInstance().get(config.ConfigComponent.class)).getDefault();
                config.ConfigSettings settings = new config.ConfigSettings();
                settings.minFetchInterval = 0L;
                config.ConfigSettings settings2 = new config.ConfigSettings();
                settings2.minFetchInterval = settings.minFetchInterval;
                handlers.ConfigCall settingsCall = new handlers.ConfigCall(firebaseConfig, 1, settings2);
                Executor executor = firebaseConfig.executor;
                // The settings call is scheduled on the config's own executor, and nothing below
                // waits for its task.
                taskutil.TaskUtils.call(executor, settingsCall);
                Context context = firebaseConfig.context;
                HashMap defaults = new HashMap();
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        // XML resource with the key/value defaults entries
                        XmlPullParser pullParser = resources.getXml(R.xml.remote_config_defaults);
                        // key and value collect the texts of one entry, and tagName records the
                        // child tag currently open so that TEXT events go to the right field.
                        String key = null;
                        String value = null;
                        String tagName = null;
                        // Walks parser events until END_DOCUMENT, handling START_TAG, END_TAG
                        // and TEXT events.
                        for (int eventType = pullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = pullParser.next()) {
                            if (eventType == XmlPullParser.START_TAG) {
                                tagName = pullParser.getName();
                            } else if (eventType == XmlPullParser.END_TAG) {
                                // For <entry><key>a</key><value>b</value></entry>, START_TAG key
                                // sets tagName, TEXT stores key a, END_TAG key clears tagName,
                                // value b follows the same way, and END_TAG entry puts a→b into
                                // the map and resets both fields.
                                if (pullParser.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        defaults.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Clearing tagName on every end tag stops whitespace TEXT between
                                // tags from overwriting a key or value already read.
                                tagName = null;
                            } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                                switch (tagName) {
                                    case "key":
                                        key = pullParser.getText();
                                        break;
                                    case "value":
                                        value = pullParser.getText();
                                        break;
                                    default:
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                        break;
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // A parse error ends the walk, but entries already collected stay in the map
                    // and are still stored below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                fetch.ConfigData defaultsData = null;
                try {
                    fetch.ConfigDataBuilder builder = fetch.ConfigData.builder();
                    builder.json = new JSONObject(defaults);
                    defaultsData = builder.build();
                } catch (JSONException e) {
                    // On a JSONException defaultsData stays null, so the store write below is
                    // skipped.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                }
                if (defaultsData != null) {
                    // The task returned by this store write is not chained into the fetch sequence
                    // below.
                    firebaseConfig.defaultsStore.put(defaultsData).onSuccessTask(directExecutor, new callback.IndexedCallback(6));
                } else {
                    taskutil.TaskUtils.forResult(null);
                }
                fetch.FetchHandler fetchHandler = firebaseConfig.fetchHandler;
                // Uses the minimum fetch interval saved in preferences, or DEFAULT_INTERVAL when
                // none was saved.
                long fetchInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", fetch.FetchHandler.DEFAULT_INTERVAL);
                // The handler's headers are copied into a new map, so adding the fetch-type header
                // leaves the handler's own map unchanged.
                HashMap headers = new HashMap(fetchHandler.headers);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                PendingTask storedTask = fetchHandler.store.get();
                fetch.FetchStep fetchStep = new fetch.FetchStep(fetchHandler, fetchInterval, headers);
                // Chain: after the stored task, the fetch step runs on the handler's executor,
                // then callback 7, then activation on the config executor; each onSuccessTask step
                // runs only if the step before it succeeded.
                PendingTask chainedTask = storedTask.continueWithTask(fetchHandler.executor, fetchStep).onSuccessTask(directExecutor, new callback.IndexedCallback(7)).onSuccessTask(executor, new config.ActivationStep(firebaseConfig));
                tasks.TaskExecutor mainExecutor = tasks.TaskExecutors.MAIN;
                handlers.ConfigListener listener = new handlers.ConfigListener(activity, firebaseConfig, completion, 3);
                tasks.CompletionListener completionListener = new tasks.CompletionListener(mainExecutor, listener);
                chainedTask.listeners.add(completionListener);
                chainedTask.flushIfComplete();
                // A second listener calls the completion function on the main executor when the
                // chain completes.
                chainedTask.addOnCompleteListener(mainExecutor, new TaskCallback(7, completion));
                return;
            case 4:
                FileSaveHelper saveHelper = (FileSaveHelper) this.target;
                MutableLiveData liveResult = saveHelper.liveData;
                String fileName = (String) this.argument;
                // Writes the file through the media store, then queries the _data column of the
                // new uri to report its file system path; either outcome is posted as a
                // FileResult, with path, uri and values on success, or only the exception message
                // on failure.
                try {
                    ContentValues values = new ContentValues();
                    Uri uri = saveHelper.writeFile(fileName, values, FileSaveHelper.getMediaStoreUri(values));
                    cursor = saveHelper.resolver.query(uri, new String[]{"_data"}, null, null, null);
                    int dataIndex = cursor.getColumnIndexOrThrow("_data");
                    // Only the first row is read, since the query is for the single uri just
                    // written.
                    cursor.moveToFirst();
                    String filePath = cursor.getString(dataIndex);
                    model.FileResult savedResult = new model.FileResult();
                    savedResult.success = true;
                    savedResult.path = filePath;
                    savedResult.uri = uri;
                    savedResult.error = null;
                    savedResult.values = values;
                    // postValue can be called from any thread, and LiveData delivers the value to
                    // observers on the main thread.
                    liveResult.postValue(savedResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorMessage = e.getMessage();
                    model.FileResult failedResult = new model.FileResult();
                    failedResult.success = false;
                    failedResult.path = null;
                    failedResult.uri = null;
                    failedResult.error = errorMessage;
                    failedResult.values = null;
                    liveResult.postValue(failedResult);
                } finally {
                    // Runs whether the query succeeded or threw, so an open cursor is always
                    // released.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return;
            case 5:
                FileSaveHelper pendingHelper = (FileSaveHelper) this.target;
                ContentResolver resolver = (ContentResolver) this.argument;
                // An unset live value reads as null and is treated as no result.
                model.FileResult pendingResult = (model.FileResult) pendingHelper.liveData.getValue();
                if (pendingResult != null) {
                    // Reuses the saved result's values, replacing their contents with is_pending
                    // set to 0, so the update clears the pending flag on the saved uri.
                    pendingResult.values.clear();
                    pendingResult.values.put("is_pending", 0);
                    resolver.update(pendingResult.uri, pendingResult.values, null, null);
                    return;
                }
                return;
            case 6:
                filter.FilterWorker worker = (filter.FilterWorker) this.target;
                binding.EmptyStateBinding emptyStateBinding = worker.emptyStateBinding;
                if (emptyStateBinding != null) {
                    Bitmap bitmap = (Bitmap) this.argument;
                    emptyStateBinding.getClass();
                    Log.e("PhotoEditorView", kotlin.jvm.internal.Intrinsics.stringPlus("saveFilter: ", bitmap));
                    PhotoEditorView photoEditorView = (PhotoEditorView) emptyStateBinding.editorView;
                    // A null bitmap leaves the source image as it was, but it is still passed on
                    // to the activity result below.
                    if (bitmap != null) {
                        photoEditorView.getSource().setImageBitmap(bitmap);
                    }
                    // Hides the filter view (id 3) whether or not a bitmap arrived.
                    photoEditorView.findViewById(3).setVisibility(View.GONE);
                    result.ActivityResult activityResult = (result.ActivityResult) emptyStateBinding.result;
                    activityResult.deliver(bitmap);
                    return;
                }
                return;
            case 7:
                Runnable runnable = (Runnable) this.argument;
                serial.SerialExecutor serialExecutor = (serial.SerialExecutor) this.target;
                serialExecutor.getClass();
                // scheduleNext sits in finally, so the serial executor moves to its next task even
                // when this one throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 8:
                components.DeferredProvider deferredProvider = (components.DeferredProvider) this.target;
                inject.Provider newDelegate = (inject.Provider) this.argument;
                // The delegate can be set only once, and a second call throws before the lock is
                // taken.
                if (deferredProvider.delegate != components.DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                callback.IndexedCallback handler;
                // Taking the handler and setting the delegate under one lock makes both changes
                // visible together to code synchronised on the same provider.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = newDelegate;
                }
                handler.getClass();
                return;
            case 9:
                deliverResult();
                return;
            case 10:
                executors.ThreadSettings threadSettings = (executors.ThreadSettings) this.target;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable runs, so they govern that runnable.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 11:
                Callable callable = (Callable) this.target;
                future.SettableResult settable = (executors.CallableFuture) ((holder.FutureHolder) this.argument).future;
                try {
                    // Same pattern as case 2, but the callable's value or exception completes a
                    // settable future.
                    settable.set(callable.call());
                    return;
                } catch (Exception e) {
                    settable.setException(e);
                    return;
                }
            default:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the job scheduler that the finished job does not need to be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
