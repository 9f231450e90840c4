package animate;

/**
 * The class beside which the sandbox's images (images/airplane1.gif, airplane2.gif,
 * airplane3.gif and radar.gif) are found.
 */
public class TestSandbox {
}
