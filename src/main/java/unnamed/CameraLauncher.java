package unnamed;

public class CameraLauncher {
}
