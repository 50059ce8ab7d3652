package app.dashboard2

class DrawBehindShadow(
    @JvmField val shadowColor: Long
) : gk.l_2<z1.e_2, sj.h0_2> {

    override fun invoke(p1: z1.e_2): sj.h0_2 {
        // Height is the low 32 bits of p1.c() less 5 × density, so 200 at density 2 gives 190. The
        // bar is 10 wide, starts at y = 10 and has a corner radius of 20.
        val height = Float.fromBits((p1.c() and 0xffffffffL).toInt()) - p1.density * 5.0f
        // Two floats packed into one long: x in the high bits, y in the low bits
        val size = (10.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val cornerRadius = (20.0f.toRawBits().toLong() shl 32) or (20.0f.toRawBits().toLong() and 0xffffffffL)
        val topLeft = (0.0f.toRawBits().toLong() shl 32) or (10.0f.toRawBits().toLong() and 0xffffffffL)
        z1.e_2.I1(
            p1,
            shadowColor,
            topLeft,
            size,
            cornerRadius,
            null,
            240
        )
        return sj.h0_2.a
    }
}
