/*
 * Lines and data bytes share one LineReader, so bytesRead after the header loop gives the data
 * offset.
 */
import java.io.FileInputStream;
import selvorio.util.LineReader;

// Prints FILE's header lines (up to the first empty line), then where its binary data starts
// and how many data bytes follow.
public class Header {

  public static void main(String[] args) throws Exception {
    try (LineReader in = new LineReader(new FileInputStream(args[0]))) {
      // Also stops at end of input, where readLine returns an empty string.
      for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
        System.out.println("header: " + line);
      }
      System.out.println("data offset: " + in.bytesRead());
      long n = 0;
      while (in.read() != -1) {
        n++;
      }
      System.out.println("data bytes: " + n);
    }
  }
}
