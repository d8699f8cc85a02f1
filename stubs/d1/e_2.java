// Stand-in for ML Kit's TextRecognizer interface.
package d1;

public interface e_2 {
}
