/*
 * Starts the game window once through its main method, then checks its setup, its moving state and
 * drawing, and its close handling. The walk test waits for ticks and checks that the position
 * stays consistent with a start at 5 and one step per tick. The close test swaps in a security
 * manager that records the exit code instead of ending the JVM.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import org.junit.*;

public class gameTest {
  static game f;

  @BeforeClass public static void open() {
    game.main(null);
    // Takes the first frame the runtime knows of, so the window made by main must come first.
    f = (game) Frame.getFrames()[0];
  }

  @Test public void start() {
    assertTrue(f.isVisible());
    assertEquals("game01", f.getTitle());
    assertEquals(new Dimension(700, 700), f.getSize());
    assertEquals(Color.yellow, f.getBackground());
  }

  @Test(timeout = 4000) public void walk() throws Exception {
    for (int i = 0; i < 3; i++) {
      int t = f.tick;
      while (f.tick == t) Thread.sleep(10);
      Thread.sleep(200);
      int n = f.tick, d = Math.abs(f.position - 5);
      assertTrue(d <= n && (n - d) % 2 == 0);
    }
    BufferedImage img = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
    f.paint(img.getGraphics());
    int x = 100 + 50 * f.position;
    // Both corners must be white for the AND to give -1; with position 5 the block spans x 350 to
    // 399.
    assertEquals(-1, img.getRGB(x, 600) & img.getRGB(x + 49, 649));
    // The OR is opaque black only if the pixels just left and right of the block are both black.
    assertEquals(0xFF000000, img.getRGB(x - 1, 600) | img.getRGB(x + 50, 649));
  }

  static int status = -1;

  @Test public void close() {
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(java.security.Permission p) {}
      // Throwing blocks the real exit, and the closing dispatch catches it.
      public void checkExit(int s) { status = s; throw new SecurityException(); }
    });
    try {
      f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    } catch (SecurityException e) {
    } finally {
      System.setSecurityManager(null);
    }
    assertEquals(0, status);
  }
}
