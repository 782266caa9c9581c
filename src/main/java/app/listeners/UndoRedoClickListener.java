package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import checks.Preconditions;
import drawing.DrawingListener;
import drawing.EditorTag;
import drawing.FrameView;
import drawing.TextStyle;
import editing.EditorCanvas;
import editing.EmptyStateBinding;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Actions: 0 confirms exit, 1 saves, 2 undoes, and any other value redoes.
 */
public final class UndoRedoClickListener implements View.OnClickListener {
    public final int action;
    public final EditFrameActivity activity;

    public UndoRedoClickListener(EditFrameActivity editFrameActivity, int i) {
        this.action = i;
        this.activity = editFrameActivity;
    }

    @Override
    public final void onClick(View view) {
        EditFrameActivity editActivity = activity;
        switch (action) {
            case 0:
                int i = EditFrameActivity.INITIAL_STATE;
                Preconditions.checkParameterNotNull(editActivity, "this$0");
                editActivity.confirmExit();
                return;
            case 1:
                int i2 = EditFrameActivity.INITIAL_STATE;
                Preconditions.checkParameterNotNull(editActivity, "this$0");
                editActivity.saveImage();
                return;
            case 2:
                // Undo: removes the last added view, or the last stroke of a drawing view
                Preconditions.checkParameterNotNull(editActivity, "this$0");
                TextStyle textStyle = (TextStyle) editActivity.getPhotoEditor().editor;

                EditorCanvas editorCanvas = textStyle.canvas;

                // When nothing has been added, undo does nothing.
                if (((ArrayList) editorCanvas.addedViews).size() > 0) {
                    View lastView = (View) ((ArrayList) editorCanvas.addedViews).get(((ArrayList) editorCanvas.addedViews).size() - 1);

                    // For a drawing view, one stroke moves from drawnPaths to redoPaths. Then the
                    // listener's canvas pops its last added view onto redoViews, and non-drawing
                    // views are detached from the editor view.
                    if (lastView instanceof FrameView) {
                        FrameView frameView = (FrameView) lastView;
                        if (!frameView.drawnPaths.empty()) {
                            Stack stack = frameView.redoPaths;

                            stack.push(frameView.drawnPaths.pop());
                            frameView.invalidate();
                        }
                        DrawingListener drawingListener = frameView.listener;
                        if (drawingListener != null) {
                            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) drawingListener;
                            EditorCanvas editorCanvas2 = (EditorCanvas) emptyStateBinding.canvas;

                            if (((ArrayList) editorCanvas2.addedViews).size() > 0) {
                                View removeAt = (View) ((ArrayList) editorCanvas2.addedViews).remove(((ArrayList) editorCanvas2.addedViews).size() - 1);
                                if (!(removeAt instanceof FrameView)) {
                                    ((PhotoEditorView) emptyStateBinding.editorView).removeView(removeAt);
                                }

                                Preconditions.checkParameterNotNull(removeAt, "view");
                                ((Stack) editorCanvas2.redoViews).push(removeAt);
                            }
                        }
                        frameView.drawnPaths.empty();
                        return;
                    } else {
                        // Any other view is detached from the parent and kept on redoViews, so
                        // redo can add it back.
                        View removeAt2 = (View) ((ArrayList) editorCanvas.addedViews).remove(((ArrayList) editorCanvas.addedViews).size() - 1);
                        ViewGroup viewGroup = textStyle.parentView;
                        viewGroup.removeView(lastView);

                        Preconditions.checkParameterNotNull(lastView, "view");
                        ((Stack) editorCanvas.redoViews).push(lastView);
                        boolean isTagged = lastView.getTag() instanceof EditorTag;
                    }
                }
                ((ArrayList) editorCanvas.addedViews).size();
                return;
            default:
                // Redo: restores the last undone view, or the last undone stroke of a drawing view
                Preconditions.checkParameterNotNull(editActivity, "this$0");
                TextStyle textStyle2 = (TextStyle) editActivity.getPhotoEditor().editor;

                EditorCanvas editorCanvas3 = textStyle2.canvas;

                // Redo peeks at the top of the stack first, because a drawing view is handled
                // differently from an ordinary view.
                if (((Stack) editorCanvas3.redoViews).size() > 0) {
                    Object obj2 = ((Stack) editorCanvas3.redoViews).get(((Stack) editorCanvas3.redoViews).size() - 1);
                    Preconditions.checkExpressionNotNull(obj2, "redoViews[index]");
                    View redoView = (View) obj2;
                    if (redoView instanceof FrameView) {
                        FrameView frameView2 = (FrameView) redoView;
                        // One undone stroke is restored. The top redo entry is popped, and the
                        // drawing view is appended to addedViews again without being re-added as a
                        // child.
                        if (!frameView2.redoPaths.empty()) {
                            Stack stack3 = frameView2.drawnPaths;

                            stack3.push(frameView2.redoPaths.pop());
                            frameView2.invalidate();
                        }
                        DrawingListener drawingListener2 = frameView2.listener;
                        if (drawingListener2 != null) {
                            EmptyStateBinding emptyState = (EmptyStateBinding) drawingListener2;
                            EditorCanvas editCanvas = (EditorCanvas) emptyState.canvas;

                            if (((Stack) editCanvas.redoViews).size() > 0) {

                                Stack stack = (Stack) editCanvas.redoViews;
                                Object popPath = stack.pop();
                                Preconditions.checkExpressionNotNull(popPath, "redoViews.pop()");
                                View poppedView = (View) popPath;
                            }
                            ((ArrayList) editCanvas.addedViews).add(frameView2);
                        }
                        frameView2.redoPaths.empty();
                        return;
                    }

                    // The popped entry is the same view that was peeked above, so redoView is the
                    // one that gets re-added.
                    Object pop = ((Stack) editorCanvas3.redoViews).pop();
                    Preconditions.checkExpressionNotNull(pop, "redoViews.pop()");
                    View poppedView2 = (View) pop;
                    ViewGroup viewGroup2 = textStyle2.parentView;
                    viewGroup2.addView(redoView);
                    ((ArrayList) editorCanvas3.addedViews).add(redoView);
                    boolean isTagged2 = redoView.getTag() instanceof EditorTag;
                }
                ((Stack) editorCanvas3.redoViews).size();
                return;

        }
    }
}
