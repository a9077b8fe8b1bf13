package unnamed;

public class Vehicle2 {
}
