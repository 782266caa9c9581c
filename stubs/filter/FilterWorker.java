// Stand-in for PhotoEditor's ImageFilterView (the save callback holder).
package filter;

public class FilterWorker {
    public binding.EmptyStateBinding emptyStateBinding;
}
