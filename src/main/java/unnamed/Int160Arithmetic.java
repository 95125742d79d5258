/*
 * Fixed-size helpers for 160-bit numbers. Each limb is read as unsigned by masking with
 * 0xFFFFFFFF, and carries move through a long accumulator. add and subtract return the carry or
 * borrow out of the top limb, while multiply, mulAccumulate and square write ten-limb products
 * into arrays from newWideLimbs. The mulWord helpers add a short product into a longer array and
 * finish any leftover carry with Nat.incAt. No method checks array lengths, so callers must supply
 * at least five limbs, or ten for products.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;

/**
 * Unsigned 160-bit arithmetic on five little-endian 32-bit limbs.
 */
public abstract class Int160Arithmetic{
  /**
   * res may be the same array as left or right, because each limb is read before it is written.
   * The result is 0 or 1: all limbs 0xFFFFFFFF plus 1 in limb 0 turns every limb to 0 and returns
   * carry 1.
   */
  public static  int add(int[] left,int[] right,int[] res){
    long lo = 0L;
    lo = (left[0] & 0xFFFFFFFFL) + (right[0] & 0xFFFFFFFFL) + lo ;
    res[0] = (int) lo;
    lo = (lo >>> 32) + ((left[1] & 0xFFFFFFFFL) + (right[1] & 0xFFFFFFFFL)) ;
    res[1] = (int) lo;
    lo = (lo >>> 32) + ((left[2] & 0xFFFFFFFFL) + (right[2] & 0xFFFFFFFFL)) ;
    res[2] = (int) lo;
    lo = (lo >>> 32) + ((left[3] & 0xFFFFFFFFL) + (right[3] & 0xFFFFFFFFL)) ;
    res[3] = (int) lo;
    lo = (lo >>> 32) + ((left[4] & 0xFFFFFFFFL) + (right[4] & 0xFFFFFFFFL)) ;
    res[4] = (int) lo;
    return (int)(lo>>>32);
  }
  /**
   * Computes res += left + right. Three masked limbs plus a carry still fit in a long, so the
   * returned carry can be 0, 1 or 2; all-max inputs give carry 2 at every limb.
   */
  public static  int addThree(int[] left,int[] right,int[] res){
    long tmp = 0L;
    tmp = (left[0]&0xFFFFFFFFL)+(right[0]&0xFFFFFFFFL)+(res[0]&0xFFFFFFFFL)+tmp;
    res[0] = (int)tmp;
    tmp = (tmp>>>32)+((left[1]&0xFFFFFFFFL)+(right[1]&0xFFFFFFFFL)+(res[1]&0xFFFFFFFFL));
    res[1] = (int)tmp;
    tmp = (tmp>>>32)+((left[2]&0xFFFFFFFFL)+(right[2]&0xFFFFFFFFL)+(res[2]&0xFFFFFFFFL));
    res[2] = (int)tmp;
    tmp = (tmp>>>32)+((left[3]&0xFFFFFFFFL)+(right[3]&0xFFFFFFFFL)+(res[3]&0xFFFFFFFFL));
    res[3] = (int)tmp;
    tmp = (tmp>>>32)+((left[4]&0xFFFFFFFFL)+(right[4]&0xFFFFFFFFL)+(res[4]&0xFFFFFFFFL));
    res[4] = (int)tmp;
    return (int)(tmp>>>32);
  }
  /**
   * Copies exactly five limbs, from x starting at xLimbsOff to z starting at zLimbsOff.
   */
  public static  void copyRange(int[] x,int xLimbsOff,int[] z,int zLimbsOff){

    z[zLimbsOff+0] = x[xLimbsOff+0];
    z[zLimbsOff+1] = x[xLimbsOff+1];
    z[zLimbsOff+2] = x[xLimbsOff+2];
    z[zLimbsOff+3] = x[xLimbsOff+3];
    z[zLimbsOff+4] = x[xLimbsOff+4];
  }
  public static  int[] newLimbs(){
    return new int[5];
  }
  /**
   * Ten limbs hold the full product of two five-limb numbers, the size that multiply,
   * mulAccumulate and square write.
   */
  public static  int[] newWideLimbs(){
    return new int[10];
  }
  /**
   * Checks from the most significant limb down and returns at the first difference.
   */
  public static boolean isEqual(int[] left,int[] right){
    for(int i=4;i>=0;i--){
      if(left[i]!=right[i]){
        return false;
      }
    }
    return true;
  }
  /**
   * Negative values and values wider than 160 bits are rejected, so the loop runs at most five
   * times. Each step takes the low 32 bits through intValue, so 2^32+5 gives limb 0 = 5 and limb 1
   * = 1, and zero gives all-zero limbs.
   */
  public static int[] fromBigInteger(BigInteger x){
    if((x.signum()<0)||(x.bitLength()>160)){
      throw new IllegalArgumentException();
    }
    int[] tmp = newLimbs();
    int i = 0;
    while(x.signum()!=0){
      tmp[i++] = x.intValue();
      x = x.shiftRight(32);
    }
    return tmp;
  }
  /**
   * pos>>5 picks the limb and pos&31 the bit, so pos 37 reads bit 5 of limb 1. Positions 160 and
   * up, and negative positions (limb index -1 or lower), return 0.
   */
  public static  int getBit(int[] x,int pos){
    int line;
    int val;
    if(pos==0){
      val = x[0];
    }else{
      line = pos>>5;
      if((line<0)||(line>=5)){
        return 0;
      }
      val = x[line];
      val = val>>>(pos&0x1f);
    }
    return val&0x1;
  }
  /**
   * Flipping the sign bit maps unsigned order onto signed int order. 0xFFFFFFFF becomes 0x7FFFFFFF
   * and 1 becomes 0x80000001 (negative), so 0xFFFFFFFF ranks above 1. Equal inputs return true.
   */
  public static  boolean isGreaterOrEqual(int[] left,int[] right){
    for(int i=4;i>=0;i--){
      int legt = left[i]^ 0x80000000 ;
      int aght = 0x80000000 ^right[i];
      if(legt<aght){
        return false;
      }else if(legt>aght){
        return true;
      }
    }
    return true;
  }
  public static  boolean isOne(int[] x){
    if(x[0]!=1){
      return false;
    }
    for(int i=1;i<5;++i){
      if(x[i]!=0){
        return false;
      }
    }
    return true;
  }
  public static  boolean isZero(int[] x){
    for(int i=0;i<5;++i){
      if(x[i]!=0){
        return false;
      }
    }
    return true;
  }
  /**
   * Schoolbook product. The first row writes left[0]·right into res[0..5] without reading res, so
   * res need not be zeroed first. Each later row i adds left[i]·right into res[i..i+4] and stores
   * its carry in res[i+5]. res must not be the left array, because left is read row by row after
   * res is written; right is read into locals up front.
   */
  public static  void multiply(int[] left,int[] right,int[] res){
    long aghx = (right[0])&0xFFFFFFFFL;
    long rName = (right[1])&0xFFFFFFFFL;
    long rVal = (right[2])&0xFFFFFFFFL;
    long covre = (right[3])&0xFFFFFFFFL;
    long righName = (right[4])&0xFFFFFFFFL;


    long car = 0L;
    long laucer = (left[0])&0xFFFFFFFFL;
    // A limb product plus two 32-bit addends is at most 2^64−1, and the unsigned shift >>> keeps
    // the carry correct.
    car = (laucer*aghx)+car;
    res[0] = (int)car;
    car = (car>>>32)+(laucer*rName);
    res[1] = (int)car;
    car = (car>>>32)+(laucer*rVal);
    res[2] = (int)car;
    car = (car>>>32)+(laucer*covre);
    res[3] = (int)car;
    car = (car>>>32)+(laucer*righName);
    res[4] = (int)car;
    res[5] = (int)(car>>>32);


    for(int i=1;i<5;++i){
      laucer = (left[i])&0xFFFFFFFFL;
      car = (laucer*aghx)+(res[i+0]&0xFFFFFFFFL)+0L;
      res[i+0] = (int)car;
      car = (car>>>32)+(laucer*rName)+(res[i+1]&0xFFFFFFFFL);
      res[i+1] = (int)car;
      car = (car>>>32)+(laucer*rVal)+(res[i+2]&0xFFFFFFFFL);
      res[i+2] = (int)car;
      car = (car>>>32)+(laucer*covre)+(res[i+3]&0xFFFFFFFFL);
      res[i+3] = (int)car;
      car = (car>>>32)+(laucer*righName)+(res[i+4]&0xFFFFFFFFL);
      res[i+4] = (int)car;
      res[i+5] = (int)(car>>>32);
    }


  }
  // Computes (x + 2^32) * y + z into zFix and returns the word above it.
  public static long mulAddRow(int x,int[] y,int yInd,
                               int[] z,int zInd,int[] zFix,int zffInd){
    // (x + 2^32)·y equals x·y plus y shifted up one limb, so each step adds y[k−1] beside x·y[k],
    // and y4 joins the returned word. With x = 0, y = {1,0,0,0,0} and z = 0, zFix[1] becomes 1 and
    // 0 is returned.
    long calst = (x)&0xFFFFFFFFL;
    long y0 = (y[yInd+0])&0xFFFFFFFFL;
    long rsVal = (calst*y0)+(z[zInd+0]&0xFFFFFFFFL)+
              0L;
    zFix[zffInd+0] = (int)rsVal;
    long y1 = (y[yInd+1])&0xFFFFFFFFL;
    rsVal = (rsVal>>>32)+(calst*y1+
      (y0)+(z[zInd+1]&0xFFFFFFFFL));
    zFix[zffInd+1] = (int)rsVal;
    long y2 = (y[yInd+2])&0xFFFFFFFFL;
    rsVal = (rsVal>>>32)+(calst*y2+(y1)+(z[zInd+2]&0xFFFFFFFFL));
    zFix[zffInd+2] = (int)rsVal;
    long y3 = (y[yInd+3])&0xFFFFFFFFL;
    rsVal = (rsVal>>>32)+(calst*y3+(y2)+(z[zInd+3]&0xFFFFFFFFL));
    zFix[zffInd+3] = (int)rsVal;
    long y4 = (y[yInd+4])&0xFFFFFFFFL;
    rsVal = (rsVal>>>32)+(calst*y4+(y3)+(0xFFFFFFFFL&z[zInd+4]));
    zFix[zffInd+4] = (int)rsVal;
    return (rsVal>>>32)+(y4);
  }
  // Adds (x + 2^32) * y into z at offset l, propagating any carry.
  public static int mulWordLong(int x,long y,int[] z,int l){
    // y is split into halves ly and hx. The product then spans x·ly at l, x·hx + ly at l+1 and hx
    // at l+2, and the carry passes through l+3. Any carry left after that goes to Nat.incAt from
    // limb l+4 of a five-limb window.
    long calWor = (x)&0xFFFFFFFFL;
    long ly = (y)&0xFFFFFFFFL;
    long acc = (calWor*ly)+(z[l+0]&0xFFFFFFFFL)+0L;
    z[l+0] = (int)acc;
    long hx = y>>>32;
    acc = (acc>>>32)+(calWor*hx+ly+(z[l+1]&0xFFFFFFFFL));
    z[l+1] = (int)acc;
    acc = (acc>>>32)+(hx+(z[l+2]&0xFFFFFFFFL));
    z[l+2] = (int)acc;
    acc = (acc>>>32)+(0xFFFFFFFFL&z[l+3]);
    z[l+3] = (int)acc;
    return (acc>>>32)==0L?0:Nat.incAt(5,z,l,4);
  }
  /**
   * Adds (x + 2^32)·y into z: x·y at aOff, y at aOff+1, and the carry through aOff+2. It returns 0
   * unless a carry leaves aOff+2; that carry goes to Nat.incAt from aOff+3.
   */
  public static int mulWordShort(int x,int y,int[] z,int aOff){
    long lon = (y)&0xFFFFFFFFL;
    long tmp = (x)&0xFFFFFFFFL;
    tmp = (tmp*lon)+(z[aOff+0]&0xFFFFFFFFL)+
      0L;
    z[aOff+0] = (int)tmp;
    tmp = (tmp>>>32)+(lon+(z[aOff+1]&0xFFFFFFFFL));
    z[aOff+1] = (int)tmp;
    tmp = (tmp>>>32)+(z[aOff+2]&0xFFFFFFFFL);
    z[aOff+2] = (int)tmp;
    return (tmp>>>32)==0L?0:Nat.incAt(5,z,aOff,3);
  }
  /**
   * Computes res += left·right over ten limbs. Each row adds into res[i..i+5], and poi carries the
   * overflow out of res[i+5] into the next row. The final poi is the carry out of res[9].
   */
  public static  int mulAccumulate(int[] left,int[] right,int[] res){
    long poi = 0L;
    long xVal = (right[0])&0xFFFFFFFFL;
    long yVal = (right[1])&0xFFFFFFFFL;
    long zVal = (right[2])&0xFFFFFFFFL;
    long cur = (right[3])&0xFFFFFFFFL;
    long cal = (right[4])&0xFFFFFFFFL;
    for(int i=0;i<5;++i){
      long hotty = (left[i])&0xFFFFFFFFL;
      long name = hotty*xVal+(res[i+0]&0xFFFFFFFFL)+0L;
      res[i+0] = (int)name;
      name = (name>>>32)+(hotty*yVal+(res[i+1]&0xFFFFFFFFL));
      res[i+1] = (int)name;
      name = (name>>>32)+(hotty*zVal+(res[i+2]&0xFFFFFFFFL));
      res[i+2] = (int)name;
      name = (name>>>32)+(hotty*cur+(res[i+3]&0xFFFFFFFFL));
      res[i+3] = (int)name;
      name = (name>>>32)+(hotty*cal+(res[i+4]&0xFFFFFFFFL));
      res[i+4] = (int)name;
      name = (name>>>32)+(res[i+5]&0xFFFFFFFFL)+poi;
      res[i+5] = (int)name;
      poi = name>>>32;
    }
    return (int)poi;
  }
  /**
   * Adds x·y into z[fOff] and z[fOff+1]; any further carry goes to Nat.incAt from fOff+2 within
   * five limbs.
   */
  public static int mulWordTwo(int x,int y,int[] z,int fOff){
    long xVal = (y)&0xFFFFFFFFL;
    long yVal = (x)&0xFFFFFFFFL;
    xVal = (xVal*yVal)+(z[fOff+0]&0xFFFFFFFFL)+0L;
    z[fOff+0] = (int)xVal;
    xVal = (xVal>>>32)+(0xFFFFFFFFL&z[fOff+1]);
    z[fOff+1] = (int)xVal;
    return (xVal>>>32)==0L?0:Nat.incAt(5,z,fOff,2);
  }
  /**
   * Uses x² = Σxi² + 2·Σ(i<j) xi·xj. The loop stores the squares of limbs 4 down to 1 shifted
   * right one bit, and ger moves each lost low bit into the limb below. Cross products are added
   * into that halved array, and each limb is rebuilt by shifting left one bit, pulling in the top
   * bit of the limb below. ztre must be a separate ten-limb array, because x is read again after
   * ztre is written.
   */
  public static  void square(int[] x,int[] ztre){
    long x0 = (x[0])&0xFFFFFFFFL;

    int h=10;
    int i=4;
    int ger = 0;
    // squares of the upper limbs, stored halved into the top of the result
    do{
      long fi = (x[i])&0xFFFFFFFFL;
      long xi = fi*fi;
      ztre[--h] = ger<<31|(int)(xi>>>33);
      ztre[--h] = (int)(xi>>>1);
      ger = (int)xi;
    }while(--i>0);

    long xVal = x0*x0;
    // Limb 0 takes the low word of x0² unshifted, so the one-bit shift starts at limb 1, whose low
    // bit is bit 32 of x0².
    ztre[0] = (int)xVal;
    long x1 = (x[1])&0xFFFFFFFFL;
    long zz2 = ztre[2]&0xFFFFFFFFL;
    long c1 = ((ger<<31)&0xFFFFFFFFL|xVal>>>33)+x1*x0;
    int w1 = (int)c1;
    ztre[1] = (w1<<1)|(((int)(xVal>>>32))&1);
    long x2 = (x[2])&0xFFFFFFFFL;
    int zz3 = ztre[3];
    int zz4 = ztre[4];
    long c2 = zz2+(c1>>>32)+x2*x0;
    int w2 = (int)c2;
    ztre[2] = (w2<<1)|(w1>>>31);
    long c3 = (zz3&0xFFFFFFFFL)+((c2>>>32)+x2*x1);
    long c4 = (zz4&0xFFFFFFFFL)+(c3>>>32);
    long x3 = (x[3])&0xFFFFFFFFL;
    long c5 = (ztre[5]&0xFFFFFFFFL)+(c4>>>32);
    int zz6 = ztre[6];
    long d3 = (c3&0xFFFFFFFFL)+x3*x0;
    int w3 = (int)d3;
    ztre[3] = (w3<<1)|(w2>>>31);
    long d4 = (c4&0xFFFFFFFFL)+((d3>>>32)+x3*x1);
    long d5 = (c5&0xFFFFFFFFL)+((d4>>>32)+x3*x2);
    long d6 = (zz6&0xFFFFFFFFL)+(c5>>>32)+(d5>>>32);
    long x4 = (x[4])&0xFFFFFFFFL;
    long c7 = (ztre[7]&0xFFFFFFFFL)+(d6>>>32);
    int zz8 = ztre[8];
    long e4 = (d4&0xFFFFFFFFL)+x0*x4;
    int w4 = (int)e4;
    ztre[4] = (w4<<1)|(w3>>>31);
    long e5 = (d5&0xFFFFFFFFL)+((e4>>>32)+x4*x1);
    long e6 = (d6&0xFFFFFFFFL)+((e5>>>32)+x4*x2);
    long e7 = (0xFFFFFFFFL&c7)+((e6>>>32)+x4*x3);
    long e8 = (zz8&0xFFFFFFFFL)+(c7>>>32)+(e7>>>32);
    int w5 = (int)e5;
    ztre[5] = (w4>>>31)|(w5<<1);
    int w6 = (int)e6;
    ztre[6] = (w5>>>31)|(w6<<1);
    int w7 = (int)e7;
    ztre[7] = (w6>>>31)|(w7<<1);
    int w8 = (int)e8;
    ztre[8] = (w7>>>31)|(w8<<1);
    ztre[9] = (w8>>>31)|((ztre[9]+(int)(e8>>>32))<<1);
  }
  /**
   * The signed shift >> carries a borrow as −1. The result is 0 when left ≥ right and −1
   * otherwise: 0 − 1 leaves every limb 0xFFFFFFFF and returns −1.
   */
  public static  int subtract(int[] left,int[] right,int[] res) {
    long aho = 0L;
    aho = (left[0] & 0xFFFFFFFFL) - (right[0] & 0xFFFFFFFFL) + aho;
    res[0] = (int) aho;
    aho = (aho >> 32) + ((left[1] & 0xFFFFFFFFL) - (right[1] & 0xFFFFFFFFL));
    res[1] = (int) aho;
    aho = (aho >> 32) + ((left[2] & 0xFFFFFFFFL) - (right[2] & 0xFFFFFFFFL));
    res[2] = (int) aho;
    aho = (aho >> 32) + ((left[3] & 0xFFFFFFFFL) - (right[3] & 0xFFFFFFFFL));
    res[3] = (int) aho;
    aho = (aho >> 32) + ((left[4] & 0xFFFFFFFFL) - (right[4] & 0xFFFFFFFFL));
    res[4] = (int) aho;
    return (int)(aho>>32);
  }
  /**
   * Computes z −= x in place, using the same borrow convention as subtract.
   */
  public static  int subtractFrom(int[] x,int[] z){
    long fmt = 0L;
    fmt = (z[0]&0xFFFFFFFFL)-(x[0]&0xFFFFFFFFL)+fmt;
    z[0] = (int)fmt;
    fmt = (fmt>>32)+((z[1]&0xFFFFFFFFL)-(x[1]&0xFFFFFFFFL));
    z[1] = (int)fmt;
    fmt = (fmt>>32)+((z[2]&0xFFFFFFFFL)-(x[2]&0xFFFFFFFFL));
    z[2] = (int)fmt;
    fmt = (fmt>>32)+((z[3]&0xFFFFFFFFL)-(x[3]&0xFFFFFFFFL));
    z[3] = (int)fmt;
    fmt = (fmt>>32)+((z[4]&0xFFFFFFFFL)-(0xFFFFFFFFL&x[4]));
    z[4] = (int)fmt;
    return (int)(fmt>>32);
  }
  /**
   * Each nonzero limb i is written big-endian at byte offset (4−i)·4, so limb 4 comes first; zero
   * limbs are skipped because the new buffer starts as zero. Signum 1 reads the bytes as unsigned,
   * so limb 0 = 0x80000000 gives 2^31.
   */
  public static BigInteger toBigInteger(int[] x){
    byte[] wer = new byte[20];
    for(int i=0;i<5;++i){
      int k = x[i];
      if(k!=0){
        org.bouncycastle.util.Pack.intToBigEndian(k,wer,4-i << 2);
      }
    }
    return new BigInteger(1,wer);
  }
  public static  void zero(int[] z){
    z[0] = 0;
    z[1] = 0;
    z[2] = 0;
    z[3] = 0;
    z[4] = 0;
  }
}
