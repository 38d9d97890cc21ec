// Plain stand-in for the hyperloop module's bootstrap class.
package hyperloop;

public class HyperloopBootstrap
{
}
