/*
 * Keeps a count, a sum and a sum of squares, so the mean, sample variance, SD and CV come out
 * without storing the samples.
 */
package speedTest;

// numerical stuff for analyzing statistical info.
public class stas {double sum1,sum2; int count;

  public stas()
  {count = 0; sum1 = 0; sum2 = 0 ;}

  public void clear()
  {count = 0; sum1 = 0; sum2 = 0 ;}

  public void sample(double datum)
  {
    if ( (Double.isNaN(datum) || Double.isInfinite(datum))) return;
    count++;
    sum1 += datum;
    sum2 += datum*datum;
  }

  /**
   * Counts a sample with no value, which pulls the mean toward zero.
   */
  public void noData()
  { count++;}

  public double mean()
  { if ( count == 0) return 0;
    return sum1 / count;
  }

  public double variance()
  { double tmp = count;
    if ( count <= 1) return 0;
    // With samples 1 and 3 this gives 10/2 - 2*2 = 1, and times 2/1 the variance is 2.
    double smp = (sum2 / tmp) - (mean()*mean());
    return smp * (tmp/(tmp-1.0));
  }
  public double SD()
  { return Math.sqrt(variance());}

  public double CV()
  { return SD()/mean();}

}
