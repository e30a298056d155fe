package motion;

public class BaseMotion {
}
