/*
 * Holds one mutable reference to a q_2 presenter in field y and has no behaviour.
 */
package n1;

public final class m_2 {
    public q_2 y;
}
