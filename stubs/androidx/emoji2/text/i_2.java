// Stand-in for emoji2's MetadataRepoLoader (c = load).
package androidx.emoji2.text;

public interface i_2 {
    void c(Object callback);
}
