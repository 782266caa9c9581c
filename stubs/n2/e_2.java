// Stand-in for emoji2's MetadataRepoLoaderCallback (I = onFailed).
package n2;

public class e_2 {
    public void I(Throwable throwable) {
    }
}
