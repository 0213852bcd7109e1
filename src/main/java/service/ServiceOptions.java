package service;

/**
 * Options a component registry is created with.
 */
public final class ServiceOptions {
}
