// Stand-in for an ads SDK component that ll.java passes on (empty).
package adsutil;

public class AdsComponent {
}
