package common;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The applet's host as the tests need it: parameters from a map, jnlp/ as code base, images
 * through the toolkit. Also paints a component into an image, as the host does on each repaint.
 */
public class TestStub implements AppletStub, AppletContext {
  private final Map<String, String> params = new HashMap<>();

  /** Builds the applet as javaws does: stub, init, start. params are name, value pairs. */
  public static <A extends Applet> A start(A applet, String... params) {
    TestStub stub = new TestStub();
    for (int i = 0; i + 1 < params.length; i += 2)
      stub.params.put(params[i], params[i + 1]);
    applet.setStub(stub);
    applet.init();
    applet.start();
    return applet;
  }

  /** Paints c (and its children) at its current size, so that state kept by paint advances. */
  public static BufferedImage paint(Component c) {
    BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
        BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    c.paint(g);
    g.dispose();
    return img;
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return getCodeBase(); }
  public URL getCodeBase() {
    try {
      return new File("jnlp").toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }
  public String getParameter(String name) { return params.get(name); }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) {}

  public AudioClip getAudioClip(URL url) { return null; }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
  public void showDocument(URL url) {}
  public void showDocument(URL url, String target) {}
  public void showStatus(String status) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
