// Stand-in for an ads SDK info object that ll.java passes on (empty).
package core;

public class AdsInfo {
}
