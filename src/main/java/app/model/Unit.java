package app.model;

public class Unit {
}
