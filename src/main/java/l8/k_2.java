package l8;

/** The lock MultiActionClickHandler's last index holds while it runs l8.f.c(). */
public class k_2 {
}
