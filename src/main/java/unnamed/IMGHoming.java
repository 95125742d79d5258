package unnamed;

/**
 * How an edited image moves back into its frame: the offset, the scale and the rotation to apply.
 */
public class IMGHoming {
    public float x;
    public float y;
    public float scale;
    public float rotate;

    public IMGHoming(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }
}
